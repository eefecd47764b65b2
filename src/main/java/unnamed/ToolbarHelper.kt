package unnamed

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
}
