package unnamed

import androidx.appcompat.app.ActionBar

/**
 * Switches the action bar's home button between the root look (close the screen) and the nested
 * look (back to the previous page).
 */
class ActionBarHelper(private val actionBar: ActionBar) {
    fun setRoot() {
        actionBar.setHomeAsUpIndicator(androidx.appcompat.R.drawable.abc_ic_clear_material)
    }

    fun setNested() {
        actionBar.setHomeAsUpIndicator(null)
    }

    /** A settings page is nested: its home button saves and goes back. */
    fun update() = setNested()
}

typealias SettingsPresenter = ActionBarHelper
