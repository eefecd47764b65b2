package unnamed

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity

object ToolbarHelper {
    fun enableBackButton(activity: AppCompatActivity, showBack: Boolean, homeEnabled: Boolean, showTitle: Boolean) {
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(showBack)
            setHomeButtonEnabled(homeEnabled)
            setDisplayShowTitleEnabled(showTitle)
        }
    }

    @JvmStatic
    fun setVisible(toolbar: ToolbarWidget, visible: Boolean) {
        toolbar.setWindowVisibility(visible)
    }

    /** Shows or hides the activity's action bar. */
    @JvmStatic
    fun setVisible(toolbar: ActionBar, visible: Boolean) {
        if (visible) toolbar.show() else toolbar.hide()
    }
}
