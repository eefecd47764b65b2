/*
 * Builds the app's settings screen from preference XML and shows either the whole tree or the
 * sub-screen named by the screen-key argument. Each preference is wired to a dialog, to host
 * navigation or to a keyboardSettings value. onCreatePreferences injects dependencies and then
 * calls setupPreferences, which inflates the XML, walks the tree to attach per-key handlers and
 * summaries, binds click actions and registers for keyboardSettings changes. Later changes arrive
 * in onSharedPreferenceChanged, which recomputes enabled states and summaries. Some entries are
 * filled or revealed later by lifecycleScope coroutines that read clientSettingsModel and the
 * remote client's control policy.
 */
package com.seltevio.access.ui.settings

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceScreen
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.R
import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.utils.protobuffers.ClientControlPolicy_proto.ClientControlPolicy
import com.seltevio.access.utils.Preferences
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.ui.remote.shortcuts.VirtualShortcutsManager
import com.seltevio.ras.ui.servers.ExportServersActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BasePreferenceFragment
import unnamed.BuildConfig
import unnamed.ClearCertificatesDialog
import unnamed.ClientSettingsModel
import unnamed.DialogRegistry
import unnamed.FingerprintAuthenticator
import unnamed.HiddenMessagesResetDialog
import unnamed.Injector
import unnamed.KeyboardSettings
import unnamed.Language
import unnamed.LanguageFragment
import unnamed.PaxDialog
import unnamed.PolicyInfoPreferenceFragment
import unnamed.RemoteClient2
import unnamed.StringResourceIds
import unnamed.awaitOrDefault
import unnamed.disableClipToPadding
import unnamed.findPreferenceByKey
import unnamed.lazyPreference

class SettingsFragment : BasePreferenceFragment(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Set in onCreatePreferences by casting the host activity. Navigation and PIN requests go
     * through it, and each call is skipped with ?. while it is null.
     */
    private var hostCallbacks: HostCallbacks? = null
    @Inject
    lateinit var clientSettingsModel: ClientSettingsModel
    @Inject
    lateinit var remoteClientObject: RemoteClient2
    @Inject
    lateinit var virtualShortcutsManager: VirtualShortcutsManager
    @Inject
    lateinit var buildConfig: BuildConfig
    /**
     * Category that receives one generated entry per saved connection. It only exists when the
     * test-options XML has been added.
     */
    private val serversInfoCategory by lazyPreference<PreferenceCategory>("preferences_servers_info")
    /**
     * Kept after setupKeyboardLayoutPreference so updateKeyboardLayoutSummary can rewrite its
     * summary when a layout-related key changes.
     */
    private var keyboardLayoutPreference: Preference? = null

    /**
     * Key of the sub-screen to display, as stored by create. Null means the root screen is shown.
     */
    private val screenKey: String? by lazy { requireArguments().getString("SettingsFragment.screen_key") }

    private fun setupPreferences() {
        addPreferencesFromResource(R.xml.application_preferences)
        // Test options load on test builds, or whenever the requested sub-screen is the
        // test-options screen, so that screen can be found by key in onCreatePreferences.
        if (buildConfig.isTestBuild || screenKey == "preferences_screen_test_options") {
            addPreferencesFromResource(R.xml.test_options)
            loadServersInfoPreferences()
            bindSimulateCrashPreferences()
        }

        val preferenseScreen = preferenceScreen
        // Runs on the full tree, before onCreatePreferences swaps in any sub-screen, so every
        // nested preference gets its handler and summary.
        configurePreferenceTree(preferenseScreen)

        val versionType = findPreference<Preference>("version_type")
        if (versionType != null) {
            versionType.title = "${getString(StringResourceIds.preferences_version)} ${buildConfig.versionName}"
            val securityPatchYear = keyboardSettings.securityPatchLevel
            // A non-positive patch level leaves the summary as defined in XML.
            if (securityPatchYear > 0) {
                versionType.summary = getString(StringResourceIds.preferences_security_patch_version, securityPatchYear)
            }
        }
        bindLegalInfoPreferences()
        bindClearCertificatesPreference()
        bindRecreateShortcutsPreference()
        bindResetHiddenMessagesPreference()
        bindPinCodePreference()
        bindPolicyInfoPreference()
        bindExportServersPreference()
        // Enabled states and the PIN title are computed once here. After that they change only
        // through onSharedPreferenceChanged and onResume.
        updatePreferenceStates()
        updatePinCodePreference()
        // Paired with removeListener in onDestroy. Without it, onSharedPreferenceChanged would
        // never fire.
        keyboardSettings.addListener(this)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().title = requireArguments().getCharSequence("SettingsFragment.title")
        // Refreshed on return because PIN and fingerprint state can change while another screen is
        // shown.
        updatePinCodePreference()
        val preferenseScreen = preferenceScreen
        // preferenceScreen may by now be the selected sub-screen, so only that subtree is walked
        // again. This re-attaches the gateway and layout handlers and refreshes summaries.
        configurePreferenceTree(preferenseScreen)
    }

    private fun bindClearCertificatesPreference() {
        findPreference<Preference>("preferences_clear_certs")?.apply {
            bindPreferenceClick(this) { clearCertificates() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.disableClipToPadding()
    }

    private fun bindSimulateCrashPreferences() {
        findPreference<Preference>("preferences_simulate_a_crash")?.apply {
            bindPreferenceClick(this) { simulateCrash() }
        }
        findPreference<Preference>("preferences_simulate_a_native_crash")?.apply {
            bindPreferenceClick(this) { simulateNativeCrash() }
        }
    }

    private fun navigateToConnection(connectionSettings: ConnectionSettings) {
        hostCallbacks?.showFragment(PolicyInfoPreferenceFragment.newInstance(connectionSettings))
    }

    private fun showServerInfoDialog(connectionSettings: ConnectionSettings) {
        DialogRegistry.showDialog(childFragmentManager, "SettingsFragment.TAG_SERVER_INFO_DIALOG") {
            PaxDialog.builder(activity)
                .title(StringResourceIds.title_policy_info)
                .message(connectionSettings.policy.toString())
                .showNegativeButton(false)
                .showPositiveButton(true)
                .build()
        }
    }

    private fun simulateCrash(): Nothing {
        // Thrown as Error rather than Exception, so catch blocks written for Exception do not
        // absorb it.
        throw Error("This crash was simulated manually from the test options.")
    }

    private fun simulateNativeCrash(): Nothing {
        remoteClientObject.disconnect()
        // Per the message, disconnect is expected to bring the process down. If it returns, this
        // throw keeps the Nothing return type honest.
        throw IllegalStateException("Never happens, the app must crash on the previous line")
    }

    private fun setupGatewayAuthPreference(preference: ListPreference) {
        updateGatewayAuthPreference(preference, keyboardSettings.isGatewayCertIgnored)
        preference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { pref, newValue ->
            val gatewayCertIgnored = "1" != newValue
            // Rewrites the value and summary before the preference persists newValue. Returning
            // true lets that persisted value stand as well.
            updateGatewayAuthPreference(pref as ListPreference, gatewayCertIgnored)
            keyboardSettings.isGatewayCertIgnored = gatewayCertIgnored
            true
        }
    }

    private fun setupKeyboardLayoutPreference(preference: Preference) {
        keyboardLayoutPreference = preference
        // Passes the preference's own key, which updateKeyboardLayoutSummary accepts only if it is
        // "pcKeyboardCurrentLayout".
        updateKeyboardLayoutSummary(preference.key)
        preference.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            hostCallbacks?.showFragment(LanguageFragment())
            true
        }
    }

    override fun onCreatePreferences(savedState: Bundle?, rootKey: String?) {
        val host = requireActivity()
        // Throws ClassCastException if the hosting activity does not implement HostCallbacks.
        hostCallbacks = host as HostCallbacks
        // Injection must finish before setupPreferences, which reads buildConfig,
        // clientSettingsModel and the remote client.
        Injector.of(host)
            .bindFragment(this as Fragment)
            .inject(this)
        setupPreferences()
        val preferencePath = screenKey
        if (preferencePath != null) {
            findPreferenceByKey(preferencePath)?.run {
                // Only a PreferenceScreen can replace the root. A key that resolves to another
                // preference type, or to nothing, leaves the full tree shown.
                if (this is PreferenceScreen) setPreferenceScreen(this)
            }
        }
    }

    private fun bindLegalInfoPreference(preference: Preference?, legalInfo: LegalInfoFragment.LegalDocument) {
        preference?.apply {
            bindPreferenceClick(this) { showLegalInfo(legalInfo) }
        }
    }

    private fun bindLegalInfoPreferences() {
        bindLegalInfoPreference(findPreference("preferences_key_cep"), LegalInfoFragment.LegalDocument.CEP)
        bindLegalInfoPreference(findPreference("preferences_key_copyright"), LegalInfoFragment.LegalDocument.COPYRIGHT)
        bindLegalInfoPreference(findPreference("preferences_key_support"), LegalInfoFragment.LegalDocument.SUPPORT)
    }

    private fun bindPinCodePreference() {
        findPreference<Preference>("preferences_pin_code")?.apply {
            bindPreferenceClick(this) { requestPinCode() }
        }
    }

    private fun bindPolicyInfoPreference() {
        // Both the entry and its delimiter must exist, otherwise neither is touched.
        val policyInfo = findPreference<Preference>("preferences_key_policy_info") ?: return
        val delimiter = findPreference<Preference>("preferences_key_policy_info_delimiter") ?: return
        // Both are hidden first and shown only if a connection matching the stored server key is
        // found. If none matches, they stay hidden.
        policyInfo.isVisible = false
        delimiter.isVisible = false
        lifecycleScope.launch {
            val serverKey = keyboardSettings.serverKey
            val connectionSettings = clientSettingsModel.getSettings().findConnection(serverKey) ?: return@launch
            delimiter.isVisible = true
            policyInfo.isVisible = true
            // The click target is bound inside the coroutine because it needs the resolved
            // connectionSettings.
            bindPreferenceClick(policyInfo) { navigateToConnection(connectionSettings) }
        }
    }

    /** The export screen, unless the client control policy denies exporting. */
    private fun bindExportServersPreference() {
        val export = findPreference<Preference>("preferences_export_servers") ?: return
        // The click is bound at once, while visibility is decided only after the policy arrives.
        bindPreferenceClick(export) { ExportServersActivity.start(requireActivity()) }
        lifecycleScope.launch {
            val policy = remoteClientObject.getService(RasRemoteClient::class.java).clientControlPolicy
                .awaitOrDefault(ClientControlPolicy.getDefaultInstance())
            export.isVisible = !policy.denyExportSettings
        }
    }

    private fun configurePreference(preference: Preference) {
        // Only these two keys get special handlers. Every preference still gets its summary
        // refreshed below.
        when (preference.key) {
            "preferences_gateway_auth" -> setupGatewayAuthPreference(preference as ListPreference)
            "pcKeyboardCurrentLayout" -> setupKeyboardLayoutPreference(preference)
        }
        updatePreferenceSummary(preference)
    }

    private fun configurePreferenceTree(preferenceGroup: PreferenceGroup) {
        for (i in 0 until preferenceGroup.preferenceCount) {
            val preference = preferenceGroup.getPreference(i)
            configurePreference(preference)
            // Depth-first recursion, so preferences inside categories and nested screens are
            // configured too. A group is configured itself before its children.
            if (preference is PreferenceGroup) configurePreferenceTree(preference)
        }
    }

    private fun bindRecreateShortcutsPreference() {
        findPreference<Preference>("recreateShortcutsFolder")?.apply {
            bindPreferenceClick(this) { recreateShortcutsFolder() }
        }
    }

    private fun bindResetHiddenMessagesPreference() {
        findPreference<Preference>("resetHiddenMessages")?.apply {
            bindPreferenceClick(this) { resetHiddenMessages() }
        }
    }

    private fun loadServersInfoPreferences() {
        // Connections load asynchronously, so the entries appear after the screen is first drawn.
        lifecycleScope.launch {
            val connections = clientSettingsModel.getSettings().connectionSettings
            connections.forEach { connection ->
                val serverPreference = Preference(requireContext())
                serverPreference.title = connection.name
                bindPreferenceClick(serverPreference) { showServerInfoDialog(connection) }
                // Silently skipped when the category is absent from the inflated XML.
                serversInfoCategory?.addPreference(serverPreference)
            }
            // The category is made visible only when there is at least one connection, and never
            // hidden again here.
            if (connections.isNotEmpty()) serversInfoCategory?.isVisible = true
        }
    }

    private fun updateGatewayAuthPreference(preference: ListPreference, gatewayCertIgnored: Boolean) {
        val summaryRes = if (gatewayCertIgnored) StringResourceIds.preference_gateway_auth_do_not_warn else StringResourceIds.preference_gateway_auth_warn
        // Stores "2" when ignored and "1" when warned, matching the rule in
        // setupGatewayAuthPreference. For example, picking "1" gives false, so the value is "1"
        // and the summary is the warn text.
        preference.value = if (gatewayCertIgnored) "2" else "1"
        preference.setSummary(summaryRes)
    }

    private fun clearCertificates() {
        val fragmentManager = requireActivity().supportFragmentManager
        // Applies queued fragment transactions before DialogRegistry shows the dialog, so the
        // manager's state is current when the tag is used.
        fragmentManager.executePendingTransactions()
        DialogRegistry.showDialog(fragmentManager, "TAG_CLEAR_CERTIFICATES_DIALOG") { ClearCertificatesDialog() }
    }

    private fun requestPinCode() {
        // The host decides how the PIN flow is presented and receives this fragment to attach it.
        hostCallbacks?.attachFragment(this)
    }

    private fun recreateShortcutsFolder() {
        // Sets the flag before refresh so the manager sees the recreate request when it rebuilds
        // the shortcuts.
        keyboardSettings.recreateShortcuts = true
        virtualShortcutsManager.refresh(requireContext())
    }

    private fun resetHiddenMessages() {
        val fragmentManager = requireActivity().supportFragmentManager
        fragmentManager.executePendingTransactions()
        DialogRegistry.showDialog(fragmentManager, "TAG_RESET_HIDDEN_MESSAGES_DIALOG") { HiddenMessagesResetDialog() }
    }

    private fun showLegalInfo(legalInfo: LegalInfoFragment.LegalDocument) {
        val fragment = LegalInfoFragment.newInstance(legalInfo)
        // Uses the parent fragment manager and the back stack, so Back returns to this settings
        // screen with the reverse slide animation.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right
            )
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun updatePinCodePreference() {
        // Returns early when detached. The keyboardSettings callback can still arrive then, and
        // requireContext would throw.
        val activity = activity ?: return
        val preference = findPreference<Preference>("preferences_pin_code") ?: return
        // The title mentions fingerprint only when the device's fingerprint authenticator reports
        // availability.
        val passcodeAndFingerprintKey =
            if (FingerprintAuthenticator(requireContext()).isAvailable()) StringResourceIds.preferences_screen_pin_code_and_fingerprint
            else StringResourceIds.preferences_screen_pin_code
        val summary = if (keyboardSettings.isPinEnabled) StringResourceIds.preference_on else StringResourceIds.preference_off
        preference.setTitle(passcodeAndFingerprintKey)
        preference.setSummary(summary)
    }

    private fun bindPreferenceClick(preference: Preference, block: () -> Unit) {
        // Returning true marks the click handled, so the preference does not also run its default
        // action, such as opening an intent or fragment.
        preference.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            block()
            true
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // A null key, which SharedPreferences delivers after clear(), triggers no refresh.
        key ?: return

        // Every change recomputes all enabled states, because several of them depend on more than
        // one setting.
        updatePreferenceStates()
        handleListPreferenceChange(key)
        // findPreference may return null for keys not shown on the current screen.
        // updatePreferenceSummary ignores null.
        updatePreferenceSummary(findPreference(key))
        updatePinCodePreference()
        updateKeyboardLayoutSummary(key)
    }

    private fun updatePreferenceStates() {
        findPreference<Preference>("changeResolutionMode")?.let {
            it.isEnabled = keyboardSettings.orientationMode == Preferences.OrientationMode.AUTO
        }

        val isPcKeyboard = keyboardSettings.isPcKeyboard
        findPreference<Preference>("isPcKeyboard")?.isEnabled = !isPcKeyboard
        // The current-layout picker is enabled only when the PC keyboard is off and more than one
        // layout exists. For example, isPcKeyboard=false with multiple layouts gives true, and a
        // single layout gives false.
        findPreference<Preference>("pcKeyboardCurrentLayout")?.isEnabled = when {
            isPcKeyboard -> false
            !keyboardSettings.hasMultipleLayouts -> false
            else -> true
        }
        findPreference<Preference>("pcKeyboardLanguages")?.isEnabled = keyboardSettings.hasMultipleLayouts
        findPreference<Preference>("preferences_gateway_auth")?.isEnabled = !keyboardSettings.isGatewayAuthLocked
        findPreference<Preference>("debugLoggingEnabled")?.isEnabled = !keyboardSettings.isDebugLogging
        findPreference<Preference>("allowStatistics")?.isEnabled = !keyboardSettings.isStatisticsLocked
    }

    private fun handleListPreferenceChange(key: String) {
        val keyToSummary = setOf("changeResolutionMode", "orientationMode")
        // Only these two list keys have their dialog preference's value cleared after a change.
        // Other keys pass through untouched.
        if (!keyToSummary.contains(key)) return
        (findPreference<Preference>(key) as PaxListDialogPreference).clearValue()
    }

    private fun updatePreferenceSummary(preference: Preference?) {
        preference ?: return
        // Summaries mirror the current text or the selected entry's label. Other preference types
        // keep their XML summary.
        if (preference is EditTextPreference) preference.setSummary(preference.text)
        if (preference is ListPreference) preference.setSummary(preference.entry)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener added in setupPreferences so keyboardSettings no longer holds
        // this fragment after it is destroyed.
        keyboardSettings.removeListener(this)
    }

    private fun updateKeyboardLayoutSummary(key: String) {
        // Only a change to the language list or to the current layout can alter the displayed
        // layout name.
        if (key != "pcKeyboardLanguages" && key != "pcKeyboardCurrentLayout") {
            return
        }

        val layoutId = keyboardSettings.currentLayoutId
        // An id that Language does not recognise leaves the previous summary unchanged.
        val layout = Language.fromId(layoutId) ?: return
        keyboardLayoutPreference?.summary = getString(layout.labelRes)
    }

    /**
     * Must be implemented by any activity hosting this fragment. showFragment navigates to a child
     * screen, and attachFragment starts the PIN flow.
     */
    interface HostCallbacks {
        fun showFragment(fragment: Fragment)
        fun attachFragment(fragment: SettingsFragment)
    }

    companion object factory {
        /**
         * The title is read in onResume and the screen key by the lazy screenKey. Both keys must
         * match those reads exactly, and a null screenKey shows the root screen.
         */
        fun create(title: CharSequence, screenKey: String?): SettingsFragment {
            val fragment = SettingsFragment()
            val titleKey = "SettingsFragment.title"
            val preferenceKeyArg = "SettingsFragment.screen_key"
            val args = Bundle().apply {
                putCharSequence(titleKey, title)
                putString(preferenceKeyArg, screenKey)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
