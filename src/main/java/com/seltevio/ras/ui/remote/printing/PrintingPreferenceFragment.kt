/*
 * Shows the printing preferences and keeps them in sync with the PrintingSettings store that the
 * host activity supplies through DataModelProvider. A user edit goes through onPreferenceChanged,
 * which writes the preference, rebuilds PrintingSettings from the four value preferences in
 * updateSettingsFromPrefs and assigns the result to printing. While started, the fragment listens
 * to the store, and each change runs refreshPreferences. That method copies the settings back into
 * the preferences, then recomputes enabled states, visibility and summaries. Both lazy lookups
 * cast activity to DataModelProvider, so the host must implement that interface.
 */
package com.seltevio.ras.ui.remote.printing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seltevio.ras.R
import com.seltevio.ras.entities.PrintingSettings
import com.seltevio.ras.entities.ServerPolicy
import com.seltevio.ras.ui.settings.RasCheckBoxPreference
import com.seltevio.ras.ui.settings.RasEditTextDialogPreference
import com.seltevio.ras.ui.settings.RasListDialogPreference
import com.seltevio.ras.ui.settings.RasPreference
import kotlin.properties.Delegates
import unnamed.BaseFragment
import unnamed.Logger
import unnamed.PreferenceValues
import unnamed.SettingsStore
import unnamed.disableClipToPadding
import unnamed.lazyWithMode
import unnamed.entry

class PrintingPreferenceFragment : BaseFragment() {
    /**
     * Resolved on first use; throws ClassCastException if the host activity does not implement
     * DataModelProvider.
     */
    private val printingData: SettingsStore<PrintingSettings> by lazy {
        (activity as DataModelProvider).getPrintingData()
    }
    private val serverPolicy: ServerPolicy by lazy {
        (activity as DataModelProvider).getServerPolicy()
    }

    var printing: PrintingSettings by Delegates.lazyWithMode { printingData }
    val printingPref: RasPreference by preference(R.string.key_server_printing)
    val printingModePref: RasListDialogPreference by preference(R.string.key_server_printing_mode)
    val defaultPrinterPref: RasListDialogPreference by preference(R.string.key_server_printing_default_printer)
    val printerCustomNamePref: RasEditTextDialogPreference by preference(R.string.key_server_printing_custom_printer_name)
    val matchExactPrinterNamePref: RasCheckBoxPreference by preference(R.string.key_server_printing_match_exact_printer_name)

    /**
     * Stored once so onStop unsubscribes the exact reference that onStart subscribed.
     */
    private val printingSettingsListener: (PrintingSettings) -> Unit = ::onPrintingSettingsChanged

    interface DataModelProvider {
        fun getPrintingData(): SettingsStore<PrintingSettings>
        fun getServerPolicy(): ServerPolicy
    }

    private fun onPrintingSettingsChanged(s: PrintingSettings) {
        refreshPreferences()
    }

    override fun onStart() {
        super.onStart()

        printingData.pipe().subscribe(printingSettingsListener)

        allPreferences.forEach { it.bindView(true) }
    }

    override fun onStop() {
        super.onStop()

        printingData.pipe().unsubscribe(printingSettingsListener)
    }

    fun updateVisibility() {
        var visibilityChanger: (View) -> Unit = { p -> p.visibility = View.VISIBLE }
        val invisibilityChanger: (View) -> Unit = { p -> p.visibility = View.GONE }

        // Only a Custom default printer shows the custom name and exact-match fields; any other
        // choice sets them to GONE, so they take no space.
        if (printing.defaultPrinter != PrintingSettings.DefaultPrinter.Custom) {
            visibilityChanger = invisibilityChanger
        }

        visibilityChanger(printerCustomNamePref)
        visibilityChanger(matchExactPrinterNamePref)
    }

    private fun scrollToBottom() {
        val scrollView = scrollView

        scrollView.smoothScrollTo(0, scrollView.height)
    }

    private fun onPreferenceChanged(preference: RasPreference, value: Any): Boolean {
        // The old value is read before the write so that onPreferenceUpdated can receive it.
        val oldValue = PreferenceValues.read(preference)

        PreferenceValues.write(preference, value)
        updateSettingsFromPrefs()
        onPreferenceUpdated(preference, oldValue)

        return true
    }

    fun onPreferenceUpdated(preference: RasPreference, oldValue: Any?) {
        when (preference) {
            // A change of default printer is followed by a scroll to the bottom; post defers the
            // scroll to a later message on the view's queue instead of running it inside the
            // change callback.
            defaultPrinterPref -> preference.post {
                scrollToBottom()
            }
        }
    }

    fun updateSettingsFromPrefs() {
        // Values.
        val printingModeRaw = printingModePref.value ?: ""
        // A null or non-numeric value parses to null and falls back to the current setting below.
        // For example, a null value becomes "", toIntOrNull gives null, and printing.printingMode
        // is kept.
        var printingMode = printingModeRaw.toIntOrNull()?.let { PrintingSettings.PrintingMode.fromNumber(it) }
        val defaultPrinterRaw = defaultPrinterPref.value ?: ""
        var defaultPrinter = defaultPrinterRaw.toIntOrNull()?.let { PrintingSettings.DefaultPrinter.fromNumber(it) }
        val customName = printerCustomNamePref.text
        val matchExact = matchExactPrinterNamePref.isChecked

        // Defaults.
        if (printingMode == null) {
            printingMode = printing.printingMode
        }
        if (defaultPrinter == null) {
            defaultPrinter = printing.defaultPrinter
        }

        // copy is called with positional arguments, so their order must match the first four
        // parameters of PrintingSettings.
        printing = printing.copy(printingMode, defaultPrinter, customName, matchExact)
    }

    fun updateEnabledStates() {
        // A server policy that lists Printing disables every value preference; the default printer
        // is also disabled while the mode is Disable.
        val serverPolicyLocked = serverPolicy.connectionCategories.contains(ServerPolicy.Category.Printing)
        val enabled = printing.printingMode != PrintingSettings.PrintingMode.Disable

        defaultPrinterPref.apply {
            isEnabled = enabled && !serverPolicyLocked
        }
        printingModePref.isEnabled = !serverPolicyLocked
        printerCustomNamePref.isEnabled = !serverPolicyLocked
        matchExactPrinterNamePref.isEnabled = !serverPolicyLocked
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.e(TAG, "onViewCreated")

        super.onViewCreated(view, savedInstanceState)

        allPreferences.forEach { pref ->
            pref.setOnPreferenceChangeListener(::onPreferenceChanged)
        }

        // Throws if the inflated layout has no R.id.scrollView.
        val scrollView = view.findViewById<ViewGroup>(R.id.scrollView)!!
        scrollView.disableClipToPadding()
    }

    fun updateSummary(preference: RasPreference) {
        // A preference without a key gets no summary.
        val key = preference.key ?: return

        // The type checks come first, so printingPref reaches its equality branch only if it is
        // none of those three types; any other preference throws IllegalStateException.
        when (preference) {
            is RasEditTextDialogPreference -> {
                preference.summary = preference.text
            }
            is RasListDialogPreference -> {
                preference.summary = preference.entry?.toString() ?: ""
            }
            is RasCheckBoxPreference -> Unit // No Summary
            printingPref -> Unit // No Summary
            else -> {
                error("Unknown preference type: $key")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_printing, container, false)
    }

    fun loadPrintingValues() {
        // Enum numbers are stored as strings, the form that updateSettingsFromPrefs parses back
        // with toIntOrNull and fromNumber.
        printingModePref.value = printing.printingMode.number.toString()
        defaultPrinterPref.value = printing.defaultPrinter.number.toString()
        printerCustomNamePref.text = printing.customPrinterName
        matchExactPrinterNamePref.isChecked = printing.matchExactPrinterName
    }

    private fun refreshPreferences() {
        // Values are loaded first so that updateSummary below reads the new text and list entries.
        loadPrintingValues()

        updateEnabledStates()
        updateVisibility()

        allPreferences.forEach { pref ->
            updateSummary(pref)

            pref.bindView(false)
        }
    }

    companion object {
        private const val TAG = "PrintingPreferenceFragment"
    }
}
