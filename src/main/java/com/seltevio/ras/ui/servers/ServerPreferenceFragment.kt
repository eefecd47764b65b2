/*
 * Edits one connection's settings through a screen of preference views and keeps those views and a
 * shared ConnectionSettings state in step in both directions. The host activity supplies the state
 * holder and receives the navigation clicks, and the fragment listens to the holder's change
 * events only between onStart and onStop. When the user changes a preference, the new value is
 * validated, written to the view, merged into a new ConnectionSettings by saveUiToSettings and
 * assigned back to the state. On each change event, handleDataChanged reloads every view from the
 * state, then applies policy enable flags, RAS or RDP visibility, credential hints and summaries,
 * in that order.
 */
package com.seltevio.ras.ui.servers

import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.ConnectionSettings.AuthMode
import com.seltevio.ras.entities.ConnectionSettings.ConnectionKind
import com.seltevio.ras.entities.ConnectionSettings.ConnectionType
import com.seltevio.ras.entities.ConnectionSettings.AuthOnFailure
import com.seltevio.ras.entities.ProxyInfo
import com.seltevio.ras.entities.ProxyInfo.Type
import com.seltevio.ras.entities.ServerPolicy
import com.seltevio.ras.entities.isRas
import com.seltevio.ras.ui.settings.RasCheckBoxPreference
import com.seltevio.ras.ui.settings.RasEditTextDialogPreference
import com.seltevio.ras.ui.settings.RasEditTextPreference
import com.seltevio.ras.ui.settings.RasExpandablePreferenceCategory
import com.seltevio.ras.ui.settings.RasListDialogPreference
import com.seltevio.ras.ui.settings.RasPreference
import com.seltevio.ras.ui.settings.RasSwitchPreference
import unnamed.AppComponentHolder
import unnamed.BaseFragment
import com.seltevio.ras.ui.settings.CheckablePreference
import unnamed.ChildFieldsController
import unnamed.PortAllocator
import unnamed.PreferenceSectionBinder
import unnamed.PreferenceValues
import unnamed.KeyServerStrings
import unnamed.ServerPolicyStrings
import unnamed.StringResourceIds
import unnamed.ViewIds3
import unnamed.LayoutIds
import unnamed.MutableStateHolder
import unnamed.Logger
import unnamed.disableClipToPadding
import unnamed.getPortRange
import unnamed.scrollToView
import unnamed.stateProperty
import unnamed.toVisibilityOrGone

class ServerPreferenceFragment : BaseFragment() {

    companion object {

        /**
         * Puts the title into the arguments Bundle rather than a field, because a recreated
         * Fragment gets its arguments back; title reads it later with requireArguments.
         */
        fun newInstance(title: String): ServerPreferenceFragment {
            return ServerPreferenceFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                }
            }
        }

        private const val KEY_TITLE = "ServerPreferenceFragment.KEY_TITLE"

        /**
         * Inclusive bounds for the connection timeout entered by the user: 1 and 999 pass
         * isValidValue, while 0 and 1000 are rejected.
         */
        private val TIMEOUT_RANGE = 1..999
    }

    /**
     * The host activity must implement this; settingsFlow casts activity to it, and a host without
     * it fails with a ClassCastException on first access.
     */
    interface DataModelProvider {
        fun getSettingsFlow(): MutableStateHolder<ConnectionSettings>
    }

    /**
     * Navigation callbacks the host activity must implement; listener casts activity to this type
     * on first use.
     */
    interface Listener {
        fun onSecondaryAddressClick()
        fun onConnectionMfaClick()
        fun onProxyAuthDisabled()
        fun onPrintingClick()
        fun onDisplayClick()
        fun onLocalResourcesClick()
        fun onExperienceClick()
        fun onOtherClick()
        fun onPolicyInfoClick()
    }

    /**
     * Resolved lazily, on first use, because activity is not available while the fragment is being
     * constructed.
     */
    private val settingsFlow by lazy { (activity as DataModelProvider).getSettingsFlow() }
    /**
     * Reads and assignments go through the stateProperty delegate backed by settingsFlow, so
     * assigning a copy here replaces the shared settings instead of a local field.
     */
    private var connectionSettings: ConnectionSettings by stateProperty { settingsFlow }

    /**
     * Kept as one stored lambda so that onStop passes the very same reference to unsubscribe that
     * onStart passed to subscribe.
     */
    private val settingsListener = { _: ConnectionSettings -> handleDataChanged() }

    val listener: Listener by lazy { activity as Listener }
    private val urlOpener by lazy { AppComponentHolder[this].urlOpener() }
    /**
     * Null if the fragment was created without newInstance and no title was put into its
     * arguments.
     */
    private val title by lazy { requireArguments().getString(KEY_TITLE) }

    //
    // Preferences
    //

    val descriptionPref: RasEditTextPreference by preferenceByKey(KeyServerStrings.key_server_description)
    val addressPref: RasEditTextPreference by preferenceByKey(KeyServerStrings.key_server_address)

    val authModeWebPref: RasListDialogPreference by preferenceByKey(KeyServerStrings.key_server_auth_mode)

    val usernamePref: RasEditTextPreference by preferenceByKey(KeyServerStrings.key_server_username)
    val passwordPref: RasEditTextPreference by preferenceByKey(KeyServerStrings.key_server_password)

    val generalPrefCategoryView: View by viewById(ViewIds3.general_category_container)

    val connectionPrefCategory: RasExpandablePreferenceCategory by viewById(ViewIds3.server_connection_category)
    val advancedPrefCategory: RasExpandablePreferenceCategory by viewById(ViewIds3.server_advanced_category)

    val portPref: RasEditTextDialogPreference by preferenceByKey(KeyServerStrings.key_server_port)

    /**
     * Each delimiter view is shown and hidden together with the preference that follows it, so
     * that no separator is left standing alone.
     */
    val connectionModeDelimiterPref: View by viewById(ViewIds3.key_server_connection_mode_delimiter)
    val connectionModePref: RasListDialogPreference by preferenceByKey(KeyServerStrings.key_server_connection_mode)
    val connectionTimeoutPref: RasEditTextDialogPreference by preferenceByKey(KeyServerStrings.key_server_connection_timeout)
    val tsAuthModePref: RasListDialogPreference by preferenceByKey(KeyServerStrings.key_server_connection_settings_ts_auth)

    val connectionSecureDelimiterPref: View by viewById(ViewIds3.key_server_connection_secure_delimiter)
    val connectionSecurePref: RasCheckBoxPreference by preferenceByKey(KeyServerStrings.key_server_connection_secure)

    val connectionReconnectDelimiterPref: View by viewById(ViewIds3.key_server_connection_reconnect_delimiter)
    val connectionReconnectPref: RasCheckBoxPreference by preferenceByKey(KeyServerStrings.key_server_connection_reconnect)

    val externalChangePasswordDelimiterPref: View by viewById(ViewIds3.key_server_connection_external_change_password_delimiter)
    val externalChangePasswordPref: RasPreference by preferenceByKey(KeyServerStrings.key_server_connection_external_change_password)

    val connectionMfaDelimiterPref: View by viewById(ViewIds3.key_server_connection_mfa_delimiter)
    val connectionMfaPref: RasPreference by preferenceByKey(KeyServerStrings.key_server_connection_mfa)

    val secondaryAddressDelimiterPref: View by viewById(ViewIds3.key_server_secondary_address_delimiter)
    val secondaryAddressPref: RasPreference by preferenceByKey(KeyServerStrings.key_server_secondary_address)

    val proxyServerTypePref: RasListDialogPreference by preferenceByKey(KeyServerStrings.key_server_proxy_server_type)
    val proxyAddressDelimiterPref: View by viewById(ViewIds3.key_server_proxy_address_delimiter)
    val proxyAddressPref: RasEditTextDialogPreference by preferenceByKey(KeyServerStrings.key_server_proxy_address)
    val proxyPortDelimiterPref: View by viewById(ViewIds3.key_server_proxy_port_delimiter)
    val proxyPortPref: RasEditTextDialogPreference by preferenceByKey(KeyServerStrings.key_server_proxy_port)
    val proxyAuthDelimiterPref: View by viewById(ViewIds3.key_server_proxy_auth_delimiter)
    val proxyAuthPref: RasSwitchPreference by preferenceByKey(KeyServerStrings.key_server_proxy_auth)

    val displayPref: RasPreference by preferenceByKey(KeyServerStrings.key_server_display)

    val printingDelimiterPref: View by viewById(ViewIds3.key_server_printing_delimiter)
    private val printingPref: RasPreference by preferenceByKey(KeyServerStrings.key_server_printing)

    val localResourcesPref: RasPreference by preferenceByKey(KeyServerStrings.key_server_local_resources)
    val experiencePref: RasPreference by preferenceByKey(KeyServerStrings.key_server_experience)
    val otherPref: RasPreference by preferenceByKey(KeyServerStrings.key_server_other)

    val policyInfoDelimiterPref: View by viewById(ViewIds3.key_server_policy_info_delimiter)
    val policyInfoPref: RasPreference by preferenceByKey(ServerPolicyStrings.key_server_policy_info)

    //
    // UI management
    //

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_edit_server, container, false)
    }

    /**
     * The activity title is set again on each resume, so this fragment's title comes back when it
     * returns to the foreground.
     */
    override fun onResume() {
        Logger.e("ServerPreferenceFragment", "onResume")
        super.onResume()

        activity?.title = title
    }

    override fun onStart() {
        super.onStart()

        // Subscribing here and unsubscribing in onStop means change events reach the views only
        // while the fragment is started.
        settingsFlow.onChanged.subscribe(settingsListener)

        // Binds every preference with true; handleDataChanged binds them again with false after it
        // refreshes values.
        for (preference in getPreferences()) {
            preference.bindView(true)
        }
    }

    override fun onStop() {
        super.onStop()
        settingsFlow.onChanged.unsubscribe(settingsListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.e("ServerPreferenceFragment", "onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        //
        // Preference views management.
        //

        val fieldsToFocus = listOf(descriptionPref, addressPref, usernamePref, passwordPref)

        // When one of these text fields gets focus, the scroll view scrolls it into view.
        fieldsToFocus.forEach {
            it.onFocusedListener = { preference ->
                getScrollView().scrollToView(preference)
            }
        }

        secondaryAddressPref.setOnClickListener {
            listener.onSecondaryAddressClick()
        }

        externalChangePasswordPref.setOnClickListener {
            // Parses externalChangePasswordUrl as it is when clicked;
            // updateConnectionTypeVisibility hides this preference while that URL is empty.
            urlOpener.open(requireActivity(), Uri.parse(connectionSettings.externalChangePasswordUrl))
        }

        connectionMfaPref.setOnClickListener {
            listener.onConnectionMfaClick()
        }

        displayPref.setOnClickListener {
            listener.onDisplayClick()
        }

        printingPref.setOnClickListener {
            listener.onPrintingClick()
        }

        localResourcesPref.setOnClickListener {
            listener.onLocalResourcesClick()
        }

        experiencePref.setOnClickListener {
            listener.onExperienceClick()
        }

        otherPref.setOnClickListener {
            listener.onOtherClick()
        }

        policyInfoPref.setOnClickListener {
            listener.onPolicyInfoClick()
        }

        // Every change goes through the same chain, and the order matters. The old value is read
        // before write replaces it, so onPreferenceValueChanged can compare against it.
        // applyChangedValue runs before write, so usernamePref already holds the new mode's name.
        // saveUiToSettings runs after write because it rebuilds the settings from the preference
        // values. An invalid value makes the lambda return false, and none of these steps run.
        for (preference in getPreferences()) {
            preference.setOnPreferenceChangeListener { pref, newValue ->
                if (isValidValue(pref, newValue).not()) {
                    false
                } else {
                    val oldValue = PreferenceValues.read(pref)

                    applyChangedValue(pref, newValue)

                    PreferenceValues.write(pref, newValue)

                    saveUiToSettings()

                    onPreferenceValueChanged(pref, oldValue)

                    true
                }
            }
        }

        getScrollView().disableClipToPadding()
    }

    /**
     * Runs before the new value is stored. Any change other than text entry clears the activity's
     * current focus, so a half-edited text field loses focus. When the auth mode changes,
     * usernamePref is loaded with the name stored for the new mode, because saveUiToSettings later
     * saves that field's text under the new mode. Example: switching to WebCredentials shows
     * webCredUsername, which is then saved back to webCredUsername rather than the login being
     * copied over it.
     */
    fun applyChangedValue(pref: RasPreference, newValue: Any) {
        if (pref !is RasEditTextPreference) {
            activity?.run {
                currentFocus?.clearFocus()
            }
        }

        when (pref) {
            authModeWebPref -> {
                // The list value is the mode's number as a string. A value that is not an integer
                // makes toInt throw NumberFormatException.
                val authMode = ConnectionSettings.AuthMode.fromNumber(newValue.toString().toInt())

                val username = if (authMode == ConnectionSettings.AuthMode.WebCredentials) {
                    connectionSettings.webCredUsername
                } else {
                    connectionSettings.login
                }

                usernamePref.text = username

                usernamePref.bindView(true)
            }
        }
    }

    /**
     * Copies the current settings into the views without touching visibility or enabled state. For
     * any auth mode other than Credentials and WebCredentials, the username and password fields
     * keep whatever text they already had.
     */
    private fun updateFromSettings() {
        val currentSettings = connectionSettings

        // The description is left empty while it equals the address.
        descriptionPref.text = if (currentSettings.name != currentSettings.address) {
            currentSettings.name
        } else {
            ""
        }
        addressPref.text = currentSettings.address

        when (currentSettings.authMode) {
            ConnectionSettings.AuthMode.Credentials -> {
                usernamePref.text = currentSettings.login
                passwordPref.text = currentSettings.passwd
            }
            ConnectionSettings.AuthMode.WebCredentials -> {
                usernamePref.text = currentSettings.webCredUsername
                passwordPref.text = currentSettings.passwd
            }
            else -> {
                // Do nothing
            }
        }

        portPref.text = currentSettings.port.toString()
        // The connection type feeds two views: the list gets "0" or "1" from modeToPrefValue, and
        // the checkbox is checked by isDirectConnection; saveUiToSettings combines both back into
        // one type.
        connectionModePref.value = modeToPrefValue(currentSettings.type)
        connectionSecurePref.isChecked = isDirectConnection(currentSettings.type)
        authModeWebPref.value = currentSettings.authMode.number.toString()
        tsAuthModePref.value = currentSettings.authOnFailure.number.toString()

        val proxySettings = currentSettings.proxyInfo

        proxyAddressPref.text = proxySettings.address
        proxyPortPref.text = proxySettings.port.toString()
        proxyServerTypePref.value = proxySettings.type.number.toString()
        proxyAuthPref.isChecked = proxySettings.authEnabled

        connectionTimeoutPref.text = currentSettings.connectionTimeout.toString()
        connectionReconnectPref.isChecked = currentSettings.reconnectEnabled
    }


    /**
     * Each policy category in connectionCategories disables a group of preferences. Proxy address
     * and port also need a proxy type other than None, and proxy auth also excludes Socks4 and
     * Socks4a. Example: with Network in the categories, all four proxy preferences are disabled
     * whatever the type. Username is enabled only in Credentials mode, so a WebCredentials name is
     * shown but cannot be edited here.
     */
    private fun updatePolicyEnabledStates() {
        val settings = connectionSettings
        val policy = settings.policy
        val policyFlags = policy.connectionCategories

        val isLookUpDisabled = policyFlags.contains(ServerPolicy.Category.PrimaryConnection)
        val isReconnectDisabled = policyFlags.contains(ServerPolicy.Category.Reconnection)
        val isTimeoutDisabled = policyFlags.contains(ServerPolicy.Category.ConnectionAdvanced)
        val isProxyDisabled = policyFlags.contains(ServerPolicy.Category.Network)
        val isTsAuthDisabled = policyFlags.contains(ServerPolicy.Category.Authentication)

        val isProxyEnabled = settings.proxyInfo.type != ProxyInfo.Type.None

        usernamePref.setEnabled(settings.authMode == ConnectionSettings.AuthMode.Credentials)

        passwordPref.apply {
            val netLevelAuthPolicy = policy.denySavePasswords
            // Password editing is disabled when the policy denies saving passwords or when the
            // settings always ask for credentials; the explanatory summary appears only in the
            // first case.
            setEnabled(netLevelAuthPolicy.not() && settings.alwaysAskForCredentials.not())
            summary = if (netLevelAuthPolicy)
                getString(StringResourceIds.save_password_option_is_disabled)
            else
                ""
        }

        externalChangePasswordPref.setEnabled(policy.denyChangePasswords.not())

        descriptionPref.setEnabled(!isLookUpDisabled)
        authModeWebPref.setEnabled(!isLookUpDisabled)

        // Proxy settings
        proxyServerTypePref.setEnabled(!isProxyDisabled)
        proxyAddressPref.setEnabled(isProxyEnabled && !isProxyDisabled)
        proxyPortPref.setEnabled(isProxyEnabled && !isProxyDisabled)
        proxyAuthPref.setEnabled(isProxyEnabled && settings.proxyInfo.type !in listOf(Type.Socks4, Type.Socks4a) && !isProxyDisabled)

        connectionTimeoutPref.setEnabled(!isTimeoutDisabled)
        connectionReconnectPref.setEnabled(!isReconnectDisabled)
        tsAuthModePref.setEnabled(!isTsAuthDisabled)
    }

    /**
     * Switches between the RAS and RDP layouts for the current connection kind and always ends by
     * recomputing proxy visibility. In the RAS layout, username and password are shown for
     * Credentials and WebCredentials and hidden for Web. Policy info is shown only when the policy
     * has at least one connection category.
     */
    private fun updateConnectionTypeVisibility() {
        when (connectionSettings.kind) {
            ConnectionKind.RAS -> {
                // Show general preferences.
                val policy = connectionSettings.policy

                // childFields is null when generalPrefCategoryView is not a ChildFieldsController,
                // and then these show and hide calls are skipped.
                childFields?.show(authModeWebPref)

                when (connectionSettings.authMode) {
                    AuthMode.Credentials -> {
                        childFields?.show(usernamePref)
                        childFields?.show(passwordPref)
                    }
                    AuthMode.Web -> {
                        childFields?.hide(usernamePref)
                        childFields?.hide(passwordPref)
                    }
                    AuthMode.WebCredentials -> {
                        childFields?.show(usernamePref)
                        childFields?.show(passwordPref)
                    }
                }

                if (connectionSettings.externalChangePasswordUrl.isEmpty()) {
                    connectionPrefCategory.hideChild(externalChangePasswordDelimiterPref)
                    connectionPrefCategory.hideChild(externalChangePasswordPref)
                } else {
                    connectionPrefCategory.showChild(externalChangePasswordDelimiterPref)
                    connectionPrefCategory.showChild(externalChangePasswordPref)
                }

                // Show RAS-specific preferences.
                connectionPrefCategory.showChild(connectionModeDelimiterPref)
                connectionPrefCategory.showChild(connectionModePref)
                connectionPrefCategory.showChild(connectionSecureDelimiterPref)
                connectionPrefCategory.showChild(connectionSecurePref)
                connectionPrefCategory.showChild(connectionReconnectDelimiterPref)
                connectionPrefCategory.showChild(connectionReconnectPref)

                connectionPrefCategory.showChild(connectionMfaDelimiterPref)
                connectionPrefCategory.showChild(connectionMfaPref)

                connectionPrefCategory.showChild(secondaryAddressDelimiterPref)
                connectionPrefCategory.showChild(secondaryAddressPref)

                advancedPrefCategory.showChild(printingDelimiterPref)
                advancedPrefCategory.showChild(printingPref)

                val policyInfoVisibility = policy.connectionCategories.isNotEmpty().toVisibilityOrGone()
                policyInfoDelimiterPref.visibility = policyInfoVisibility
                policyInfoPref.visibility = policyInfoVisibility
            }
            // RDP always shows username and password and hides every RAS-only preference,
            // including the policy info entry.
            ConnectionKind.RDP -> {
                // Hide RAS-specific preferences.
                childFields?.hide(authModeWebPref)
                childFields?.hide(authModeWebPref)
                childFields?.show(usernamePref)
                childFields?.show(passwordPref)

                connectionPrefCategory.hideChild(connectionModeDelimiterPref)
                connectionPrefCategory.hideChild(connectionModePref)
                connectionPrefCategory.hideChild(connectionSecureDelimiterPref)
                connectionPrefCategory.hideChild(connectionSecurePref)
                connectionPrefCategory.hideChild(connectionReconnectDelimiterPref)
                connectionPrefCategory.hideChild(connectionReconnectPref)
                connectionPrefCategory.hideChild(connectionMfaDelimiterPref)
                connectionPrefCategory.hideChild(externalChangePasswordDelimiterPref)
                connectionPrefCategory.hideChild(externalChangePasswordPref)

                connectionPrefCategory.hideChild(connectionMfaPref)
                connectionPrefCategory.hideChild(secondaryAddressDelimiterPref)
                connectionPrefCategory.hideChild(secondaryAddressPref)

                advancedPrefCategory.hideChild(printingDelimiterPref)
                advancedPrefCategory.hideChild(printingPref)

                policyInfoDelimiterPref.visibility = View.GONE
                policyInfoPref.visibility = View.GONE
            }
        }

        updateProxyVisibility()
    }

    /**
     * Evaluated again on each access, with a safe cast, so it never throws; a view of another type
     * yields null.
     */
    val childFields get() = generalPrefCategoryView as? ChildFieldsController

    /**
     * Runs after the new settings are saved, so connectionSettings already holds the changed
     * values. If the name equals the address read before the change, the name is set to the new
     * address. A change to the secure checkbox resets the port to PortAllocator's default for the
     * just-saved type. oldValue for the proxy switch must be a Boolean, or the cast throws.
     */
    private fun onPreferenceValueChanged(pref: RasPreference, oldValue: Any?) {
        when (pref) {
            addressPref -> {
                if (connectionSettings.name == oldValue) {
                    connectionSettings = connectionSettings.copy(name = connectionSettings.address)
                }
            }
            connectionSecurePref -> {
                // Update port.
                connectionSettings = connectionSettings.copy(port = PortAllocator.defaultPort(connectionSettings))
            }
            proxyAuthPref -> {
                val isChecked = oldValue as Boolean

                // oldValue is the switch state from before the change, so the callback fires when
                // that earlier state was false.
                if (isChecked.not()) {
                    listener.onProxyAuthDisabled()
                }
            }
        }
    }

    /**
     * Only port and timeout values are checked; every other preference accepts any value. Example:
     * "abc" gives null from toIntOrNull and is rejected; "0" for the timeout parses but falls
     * outside 1..999 and is rejected; "30" is accepted. Port values must fall inside
     * getPortRange().
     */
    fun isValidValue(pref: RasPreference, newValue: Any): Boolean {
        when (pref) {
            portPref, proxyPortPref -> {
                return newValue.toString().toIntOrNull()?.let {
                    it in (getPortRange())
                } ?: false
            }
            connectionTimeoutPref -> {
                return newValue.toString().toIntOrNull()?.let { it in TIMEOUT_RANGE } ?: false
            }
        }

        return true
    }

    /**
     * The username is required only for a RAS connection in Credentials mode, and the web
     * placeholder hint is shown only in WebCredentials mode; every other case clears the hint.
     */
    fun updateCredentialFields() {
        val isRas = connectionSettings.kind.isRas()
        val isCredentialsAuth = connectionSettings.authMode == AuthMode.Credentials
        val isWebCredentialsAuth = connectionSettings.authMode == AuthMode.WebCredentials

        usernamePref.apply {
            required = isRas && isCredentialsAuth
            hintText = if (isWebCredentialsAuth) {
                getString(StringResourceIds.webCredUsernamePlaceholder)
            } else {
                ""
            }
        }
    }

    /**
     * Example: type None hides address, port and auth; Socks4 or Socks4a shows address and port
     * but hides auth; any other type shows all three. updatePolicyEnabledStates applies the same
     * Socks4 rule to the enabled state.
     */
    fun updateProxyVisibility() {
        val proxyType = connectionSettings.proxyInfo.type
        val isProxyEnabled = (proxyType != ProxyInfo.Type.None)

        if (isProxyEnabled) {
            connectionPrefCategory.showChild(proxyAddressDelimiterPref)
            connectionPrefCategory.showChild(proxyAddressPref)
            connectionPrefCategory.showChild(proxyPortDelimiterPref)
            connectionPrefCategory.showChild(proxyPortPref)
        } else {
            connectionPrefCategory.hideChild(proxyAddressDelimiterPref)
            connectionPrefCategory.hideChild(proxyAddressPref)
            connectionPrefCategory.hideChild(proxyPortDelimiterPref)
            connectionPrefCategory.hideChild(proxyPortPref)
        }

        // Proxy auth
        if (isProxyEnabled && proxyType !in listOf(Type.Socks4, Type.Socks4a)) {
            connectionPrefCategory.showChild(proxyAuthDelimiterPref)
            connectionPrefCategory.showChild(proxyAuthPref)
        } else {
            connectionPrefCategory.hideChild(proxyAuthDelimiterPref)
            connectionPrefCategory.hideChild(proxyAuthPref)
        }
    }

    /**
     * Order matters here. Values are loaded first, then enabled states and visibility that depend
     * on them, and summaries last so they read the values just written into the views.
     */
    private fun handleDataChanged() {
        Logger.e("ServerPreferenceFragment", "handleDataChanged")

        updateFromSettings()
        updatePolicyEnabledStates()
        updateConnectionTypeVisibility()
        updateCredentialFields()

        for (preference in getPreferences()) {
            updatePreferenceSummary(preference)
            preference.bindView(false)
        }
    }

    /**
     * Branches are tried in order, so proxyServerTypePref is matched before the general
     * RasListDialogPreference case, and the navigation entries before the type checks. A
     * preference whose type matches no branch and whose key is not null throws an
     * IllegalStateException through error().
     */
    private fun updatePreferenceSummary(preference: RasPreference) {
        when (preference) {
            proxyServerTypePref -> updateProxyServerSummary(preference)

            secondaryAddressPref, externalChangePasswordPref, connectionMfaPref,
            displayPref, printingPref, localResourcesPref,
            experiencePref, otherPref, policyInfoPref  -> { } // Do nothing


            is RasEditTextDialogPreference -> {
                // Every RasEditTextDialogPreference goes through here, including port and proxy
                // fields, not only the timeout.
                updateTimeoutSummary(preference)
            }

            is RasListDialogPreference -> {
                // Shows the label of the selected entry, or an empty summary when no entry is
                // selected.
                preference.summary = preference.getEntry()?.toString().orEmpty()
            }

            is RasEditTextPreference -> {
                // No need to show anything.
            }

            is PreferenceSectionBinder -> {
                // No need to show anything.
            }

            is CheckablePreference -> { } // Do nothing.

            else -> {
                if (preference.key != null) {
                    error("Unknown preference type: ${preference.key}")
                }
            }
        }
    }

    /**
     * With no proxy the summary is the "off" string; otherwise it is the selected type's label.
     */
    fun updateProxyServerSummary(preference: RasPreference) {
        val summary = if (connectionSettings.proxyInfo.type != ProxyInfo.Type.None) {
            proxyServerTypePref.getEntry()?.toString().orEmpty()
        } else {
            getString(StringResourceIds.preference_off)
        }

        preference.summary = summary
    }

    /**
     * A password field with text shows the hidden-password string instead of its value; the
     * timeout shows its number inside a formatted string, for example "30" passed to
     * connection_timeout_value; any other field shows its raw text.
     */
    fun updateTimeoutSummary(preference: RasEditTextDialogPreference) {
        val summary = if (preference.isPasswordField && preference.text.isNotEmpty()) {
            getString(StringResourceIds.hidden_password)
        } else if (preference == connectionTimeoutPref) {
            getString(StringResourceIds.connection_timeout_value, preference.text)
        } else {
            preference.text
        }

        preference.summary = summary
    }

    /**
     * True when the edit text's input type includes all the password variation bits. editText must
     * not be null, or the !! throws.
     */
    val RasEditTextDialogPreference.isPasswordField: Boolean get() {
        return (editText!!.inputType and InputType.TYPE_TEXT_VARIATION_PASSWORD) == InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    /**
     * Rebuilds ConnectionSettings from the current preference values and assigns the copy back to
     * the shared state. Number fields are trimmed, and text that does not parse keeps the current
     * value; for example, " 3389 " saves 3389, while "" keeps the old port. The username field is
     * saved to login only in Credentials mode and to webCredUsername only in WebCredentials mode,
     * so the other name is kept. Reconnect is saved as false whenever the policy lists
     * Reconnection.
     */
    private fun saveUiToSettings() {
        val currentSettings = connectionSettings
        val policy = currentSettings.policy
        val isReconnectDisabled = policy.connectionCategories.contains(ServerPolicy.Category.Reconnection)
        val rawAuthMode = authModeWebPref.value?.toIntOrNull()
        val authMode = rawAuthMode?.let { AuthMode.fromNumber(it) }

        val username = if (authMode == AuthMode.Credentials)
            usernamePref.text
        else currentSettings.login

        val webUsername = if (authMode == AuthMode.WebCredentials) {
            usernamePref.text
        } else currentSettings.webCredUsername

        val timeoutVal = connectionTimeoutPref.text.trim().toString().toIntOrNull()

        val reconnectEnabled = connectionReconnectPref.isChecked && !isReconnectDisabled

        // Builds the proxy copy from the current proxy settings, so an unparsable proxy type or
        // port keeps its earlier value, while address and auth always take the view values.
        val proxySettings = with(currentSettings.proxyInfo) {
            copy(
                type = proxyServerTypePref.value?.toIntOrNull()?.let { Type.fromNumber(it) } ?: type,
                address = proxyAddressPref.text.trim().toString(),
                port = proxyPortPref.text.trim().toString().toIntOrNull() ?: port,
                authEnabled = proxyAuthPref.isChecked
            )
        }

        val tsAuthMode = tsAuthModePref.value?.toIntOrNull()?.let { AuthOnFailure.fromNumber(it) }

        // Apply changes.
        currentSettings.apply {
            val secPort = portPref.text.trim().toString().toIntOrNull() ?: port

            // The list value "0" is passed as viaProxy, and the secure checkbox as the second
            // argument. A missing list value keeps the current type.
            val secMode = connectionModePref.value?.let {
                val viaProxy = it == "0"
                ConnectionType.fromSecure(viaProxy, connectionSecurePref.isChecked)
            } ?: type

            connectionSettings = copy(type = secMode,
                name = descriptionPref.text,
                address = addressPref.text,
                port = secPort,
                login = username,
                passwd = passwordPref.text,
                webCredUsername = webUsername,
                authMode = authMode ?: this.authMode,
                proxyInfo = proxySettings,
                connectionTimeout = timeoutVal ?: connectionTimeout,
                reconnectEnabled = reconnectEnabled,
                reconnectRetryCount = if (reconnectEnabled) 10 else reconnectRetryCount,
                authOnFailure = tsAuthMode ?: this.authOnFailure)
        }
    }

    /**
     * Example: Direct and ViaProxy give true and check connectionSecurePref; any other type, such
     * as ViaProxyNoSSL, gives false.
     */
    fun isDirectConnection(secMode: ConnectionType): Boolean = secMode in listOf(ConnectionType.Direct, ConnectionType.ViaProxy)

    /**
     * Example: ViaProxy and ViaProxyNoSSL map to "0", and every other type maps to "1";
     * saveUiToSettings reads "0" back as viaProxy.
     */
    fun modeToPrefValue(secMode: ConnectionType): String =
        if (secMode in listOf(ConnectionType.ViaProxy, ConnectionType.ViaProxyNoSSL)) "0" else "1"
}
