package unnamed

import android.view.ViewGroup

object ViewUtils {
    fun disableClipToPadding(group: ViewGroup) = group.disableClipToPadding()
}
