/*
 * Java-static wrapper that sets the justification mode on a StaticLayout builder.
 */
package unnamed

import android.text.StaticLayout

object JustificationHelper {
    @JvmStatic
    fun setJustificationMode(builder: StaticLayout.Builder, justificationMode: Int) {
        builder.setJustificationMode(justificationMode)
    }
}
