/*
 * Base for settings screens that save when the user leaves or picks a menu item. The back-press
 * callback starts disabled, and the isInitialDataChanged property is observed so that each
 * assignment turns it on or off. Back then runs trySave instead of the default handling only while
 * that flag is true. Subclasses supply save, and may veto saves from back or home through canSave.
 * Every save path then notifies deviceRepository.
 */
package unnamed

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

abstract class SaveableSettingsActivity : BaseActivity(), BasePreferenceFragment.PaddingStorage {

    /**
     * Holds the value written by setPadding and read back through padding.
     */
    private var pageIndex = 0

    @get:JvmName("presenterValue")
    private val presenter: SettingsPresenter by lazy { createPresenter(this) }
    private val backCallback = object : BackPressCallback(false) {
        override fun handleOnBackPressed() = this@SaveableSettingsActivity.trySave()
    }
    private val initialDataChangedObservable = ChangeObserver(false)

    @set:JvmName("storeInitialDataChanged")
    private var isInitialDataChanged by initialDataChangedObservable

    protected open fun canSave(): Boolean = true

    protected fun getPresenter() = presenter

    protected abstract fun save()

    /**
     * Does nothing when canSave returns false, so neither save nor the notification happens.
     */
    protected fun trySave() {
        if (canSave()) {
            save()
            deviceRepository.notifyChanged(this)
        }
    }

    /**
     * Each assignment runs ChangeObserver.afterChange, which sets the back callback's enabled flag
     * to the new value.
     */
    protected fun setInitialDataChanged(isInitialDataChanged: Boolean) {
        this.isInitialDataChanged = isInitialDataChanged
    }

    protected fun setModified(isModified: Boolean) = setInitialDataChanged(isModified)

    /** The app's settings, where the resolution screens keep the user's custom video modes. */
    @JvmName("appSettings")
    fun getDataModel(): KeyboardSettings = AppComponentHolder.from(this).getSettingsReader()

    override fun setPadding(padding: Int) {
        pageIndex = padding
    }

    override val padding get() = pageIndex

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(backCallback)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.preference, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                trySave()
                return true
            }

            // Unlike the back and home paths, this item saves without consulting canSave.
            IdResources.menu_save -> {
                save()
                deviceRepository.notifyChanged(this)
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        presenter.update()

        // presenter.update runs first, and the save item is hidden again every time the menu is
        // prepared.
        menu.findItem(IdResources.menu_save).isVisible = false

        return super.onPrepareOptionsMenu(menu)
    }

    private inner class ChangeObserver(value: Boolean) : ObservableProperty<Boolean>(value) {

        /**
         * Runs after every assignment, even when the value does not change.
         */
        override fun afterChange(
            property: KProperty<*>,

            oldValue: Boolean,

            newValue: Boolean
        ) {
            backCallback.isEnabled = newValue
        }
    }

    /**
     * Takes the action bar from the activity passed in, so it needs the support action bar to
     * exist when the presenter is first used.
     */
    private fun createPresenter(context: SaveableSettingsActivity): SettingsPresenter = SettingsPresenter(context.supportActionBar!!)
}
