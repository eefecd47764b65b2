/*
 * Hosts the settings screens in R.id.container and swaps in new fragments with back stack entries
 * as preferences, language pages and PIN flows ask for them. The root SettingsFragment is built
 * from the title and screen key extras that Launcher.start puts on the intent. When a
 * SettingsFragment calls attachFragment, the PIN lock page opens at once if no PIN is enabled;
 * otherwise it opens only after EnterPinActivity reports success. Dismissing that page starts the
 * change-PIN flow. Language choices are written to sessionStore.
 */
package com.seltevio.access.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.seltevio.access.R
import com.seltevio.access.analytics.AnalyticsActionListeners
import com.seltevio.ras.ui.pinlock.EnterPinActivity
import unnamed.ActivityUtils
import unnamed.BaseActivity
import unnamed.BasePreferenceFragment
import unnamed.ComponentBuilder
import unnamed.DialogRegistry
import unnamed.KeyboardLayoutsFragment
import unnamed.LanguageFragment
import unnamed.PinLockFragment
import unnamed.SettingsNavigator
import unnamed.applyActionBarInsets

class SettingsActivity : BaseActivity(),
        SettingsNavigator,
        PreferenceFragmentCompat.OnPreferenceStartFragmentCallback,
        BasePreferenceFragment.PaddingStorage,
        LanguageFragment.Listener,
        KeyboardLayoutsFragment.Listener,
        SettingsFragment.HostCallbacks,
        PinLockFragment.Listener {

    private var currentPage: Int = 0

    /**
     * Both launchers are registered as fields, because AndroidX requires registration before the
     * activity reaches STARTED.
     */
    private val enterPinLauncher = registerForActivityResult(
        EnterPinActivity.Contract(EnterPinActivity.Mode.ENTER_PIN)
    ) { onEnterPinResult(it) }

    private val changePinLauncher = registerForActivityResult(
        EnterPinActivity.Contract(EnterPinActivity.Mode.CHANGE_PIN)
    ) { onChangePinResult(it) }

    lateinit var telemetryHelper: AnalyticsActionListeners

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComponentBuilder.builder(this).withActivity(this).inject(this)
        setContentView(R.layout.activity_settings)
        setupToolbar()
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        DialogRegistry.ensureFragment(supportFragmentManager, R.id.container) {
            createSettingsFragment()
        }
        ActivityUtils.configureWindow(this,
            shouldHideStatusBar = true,
            isLayoutExtendedToCutouts = true
        )
        applyActionBarInsets(false, false)
    }

    override fun onDestroy() {
        // Configuration changes such as rotation recreate the activity, so the dismissal is
        // reported only on a real teardown.
        if (!isChangingConfigurations) {
            telemetryHelper.clientSettingsActions.onSettingsDismissed()
        }
        super.onDestroy()
    }


    override fun attachFragment(fragment: SettingsFragment) {
        if (sessionStore.isPinEnabled) {
            ActivityUtils.launch(enterPinLauncher)
        } else {
            showPinLock()
        }
    }

    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        // Each nested screen is a new SettingsFragment named by the preference's title and key,
        // and the back stack entry makes Back return to the parent screen. Returning true marks
        // the navigation as handled.
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, SettingsFragment.factory.create(pref.title!!, pref.key))
                .addToBackStack(null)
                .commit()

        return true
    }

    /**
     * This is a page number kept by the activity so that it survives fragment replacement. It is
     * not saved in the instance state, so it starts again at 0 on recreation.
     */
    override val padding: Int get() = currentPage

    override fun setPadding(page: Int) {
        currentPage = page
    }

    override fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onLanguageSelected(fragment: LanguageFragment, langId: String) {
        sessionStore.language = langId
    }

    override fun onLanguageSettingsOpened(fragment: LanguageFragment) {
        showFragment(KeyboardLayoutsFragment())
    }

    override fun onLayoutSelected(fragment: KeyboardLayoutsFragment, langId: String, checked: Boolean) {
        // With ["en"], checking "de" gives ["en","de"] and unchecking "en" gives ["de"]. Checking
        // "en" when it is already present writes the same array back.
        sessionStore.languages = sessionStore.languages.run {
            when {
                checked && !contains(langId) -> plus(langId)
                !checked && contains(langId) -> filter { it != langId }.toTypedArray()
                else -> this
            }
        }
    }

    private fun onEnterPinResult(success: Boolean) {
        // On failure nothing is shown, and the user stays on the current screen.
        if (success) {
            showPinLock()
        }
    }

    private fun onChangePinResult(success: Boolean) { }

    /**
     * The PIN change flow starts when the lock page is dismissed, and its result is ignored.
     */
    override fun onPinLockDismissed(fragment: PinLockFragment) {
        ActivityUtils.launch(changePinLauncher)
    }

    private fun showPinLock() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, PinLockFragment())
            .addToBackStack("TAG_PIN_LOCK_FRAGMENT")
            .commit()
    }

    private fun createSettingsFragment() : SettingsFragment {
        // If no title extra was given, the generic settings title is used. A null screen key is
        // passed through as is.
        val title = intent.getStringExtra(SettingsActivity.ARG_TITLE) ?: getString(R.string.menu_settings)
        val settingsPosition = intent.getStringExtra(SettingsActivity.ARG_SCREEN_KEY)
        return SettingsFragment.factory
                .create(title, settingsPosition)
    }

    companion object Launcher {
        private const val ARG_SCREEN_KEY = "SettingsActivity.ARG_SCREEN_KEY"
        private const val ARG_TITLE = "SettingsActivity.ARG_TITLE"

        fun start(context: Context, screenKey: String? = null, title: String? = null) {
            val intent = Intent(context, SettingsActivity::class.java)
            // Null arguments are still put as extras, and reading them back gives null, which
            // createSettingsFragment handles.
            intent.putExtra(ARG_SCREEN_KEY, screenKey)
            intent.putExtra(ARG_TITLE, title)
            context.startActivity(intent)
        }
    }

}
