/*
 * Base activity that lazily resolves shared app components and sets up common window behaviour.
 * Each component is looked up through RemoteClientLocator or AppComponentHolder on first access,
 * cached for the activity's lifetime, and exposed through a read-only property. onCreate runs the
 * onPreCreate and onPostCreate2 hooks around the superclass call. It then registers a
 * PermissionRequestFragment and starts listening for decor layout changes, and onDestroy stops
 * that listening. Subclasses call setupToolbar once their layout contains the toolbar view.
 */
package unnamed

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.seltevio.access.client.RemoteClient

abstract class BaseActivity : ActivityBase {

    /**
     * Stays null until setupToolbar runs, and stays null if the layout has no view with
     * ViewIds.toolbar.
     */
    var toolbar: Toolbar? = null

    constructor() : super()

    /**
     * Each lazy below uses Kotlin's default synchronized mode, so the first successful lookup is
     * cached and later reads return that same object.
     */
    private val remoteClientLazy: Lazy<RemoteClient> = lazy {
        RemoteClientLocator.from(this).getRemoteClient()
    }

    private val clientSettingsLazy: Lazy<ClientSettingsModel> = lazy {
        AppComponentHolder.from(this).getNavigator()
    }

    private val remoteClient2Lazy: Lazy<RemoteClient2> = lazy {
        RemoteClientLocator.from(this).getRemoteClient2()
    }

    private val remoteClientModelLazy: Lazy<RemoteClientModel> = lazy {
        AppComponentHolder.from(this).getCoreStore()
    }

    private val userMessagesLazy: Lazy<UserMessagesMonitor> = lazy {
        AppComponentHolder.from(this).getPowerManager()
    }

    private val keyboardSettingsLazy: Lazy<KeyboardSettings> = lazy {
        AppComponentHolder.from(this).getSettingsReader()
    }

    private val permissionsLazy: Lazy<PermissionManager> = lazy {
        AppComponentHolder.from(this).getSettingsUi()
    }

    private val popupControllerLazy: Lazy<DeviceInfo> = lazy {
        AppComponentHolder.from(this).getPopupHost()
    }

    private val navigatorLazy: Lazy<Navigator> = lazy {
        AppComponentHolder.from(this).getDrawerState()
    }

    /**
     * Runs on each layout change of the decor view and ignores the coordinates it receives.
     */
    private val layoutChangeListener: View.OnLayoutChangeListener =
        View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            dismissPopup()
        }

    private val popupController: DeviceInfo get() {
        return this.popupControllerLazy.value
    }

    /**
     * Passes this activity to the popup host's attach method; layoutChangeListener calls this on
     * every decor layout change.
     */
    fun dismissPopup() {
        val popupController = this.popupController
        popupController.attach(this)
    }

    open fun onPostCreate2() {
    }

    fun setupToolbar() {
        // The lookup only finds the toolbar after the content view is set, so this must run after
        // setContentView.
        this.toolbar = this.findViewById<Toolbar>(ViewIds.toolbar)
        this.setSupportActionBar(this.toolbar)
    }

    fun initToolbar() = setupToolbar()

    /** The action bar the toolbar serves; the dashboard's drag actions cover it while they show. */
    fun getToolbarWidget(): ActionBar = supportActionBar!!

    open fun onPreCreate() {
    }

    /**
     * Subclasses may return another BitmapSource; the default wraps this activity in an
     * ActivityUiContext.
     */
    open fun createUiContext(): BitmapSource {
        return ActivityUiContext(this)
    }

    val navigator: ClientSettingsModel get() {
        return this.clientSettingsLazy.value
    }

    val deviceRepository: Navigator get() {
        return this.navigatorLazy.value
    }

    val sessionStore: KeyboardSettings get() {
        return this.keyboardSettingsLazy.value
    }

    val remoteClient: RemoteClient get() {
        return this.remoteClientLazy.value
    }

    val settingsStore: RemoteClientModel get() {
        return this.remoteClientModelLazy.value
    }

    val powerState: RemoteClient2 get() {
        return this.remoteClient2Lazy.value
    }

    val permissions: PermissionManager get() {
        return this.permissionsLazy.value
    }

    val windowState: UserMessagesMonitor get() {
        return this.userMessagesLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // onPreCreate runs before the superclass onCreate and onPostCreate2 right after it, so
        // subclasses can act on either side of that call.
        onPreCreate()
        super.onCreate(savedInstanceState)
        onPostCreate2()

        // Registers the permission request fragment under a fixed tag, passing the lambda as its
        // factory.
        DialogRegistry.ensureFragment(
            supportFragmentManager,
            "BaseActivity.TAG_REQUEST_PERMISSIONS_FRAGMENT"
        ) { PermissionRequestFragment() }

        // Removed again in onDestroy; otherwise the decor view keeps the listener, and the lambda
        // inside it keeps this activity.
        window.decorView.addOnLayoutChangeListener(this.layoutChangeListener)
        // The window update is skipped while the activity is in multi-window mode.
        if (DeXUtils.isInDeXMode(this) && !isInMultiWindowMode) {
            DeXWindowHelper.from(this).update()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        window.decorView.removeOnLayoutChangeListener(this.layoutChangeListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.getItemId()

        // The toolbar's Up button is treated as a back press, and returning true marks the item as
        // consumed.
        if (itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object
}
