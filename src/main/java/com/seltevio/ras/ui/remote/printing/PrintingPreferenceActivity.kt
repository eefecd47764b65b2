/*
 * Hosts a screen that edits the PrintingSettings carried inside a ConnectionSettings and returns
 * the edited copy to the caller. PrintingSettingsContract builds the launch Intent through
 * createIntent and turns the result back into PrintingSettings, or into null for any result code
 * other than RESULT_OK. The activity owns a holder whose setter sanitizes every value. It fills
 * that holder from the connection settings on first creation, or from the saved Bundle after
 * recreation, and gives it and the server policy to PrintingPreferenceFragment. While resumed, it
 * marks the screen changed whenever the held value differs from initialPrinting.
 */
package com.seltevio.ras.ui.remote.printing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.seltevio.ras.R
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.PrintingSettings
import com.seltevio.ras.entities.ServerPolicy
import kotlin.properties.Delegates
import unnamed.BaseHolder
import unnamed.ProtoHolder
import unnamed.ProtoIntentExtras
import unnamed.SaveableSettingsActivity
import unnamed.applyActionBarInsets
import unnamed.applyWindowPadding
import unnamed.getParcelable
import unnamed.getParcelableCompat

class PrintingPreferenceActivity : SaveableSettingsActivity(), PrintingPreferenceFragment.DataModelProvider {
    /** Contract helps to obtain [PrintingSettings] from [PrintingPreferenceActivity] */
    class PrintingSettingsContract : ActivityResultContract<ConnectionSettings, PrintingSettings?>() {

        override fun createIntent(context: Context, input: ConnectionSettings): Intent {
            return PrintingPreferenceActivity.createIntent(context, input)
        }

        /**
         * save() sets RESULT_OK together with an Intent carrying the settings, and the non-null
         * assertion relies on that pairing; any other result code, such as a cancel, yields null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): PrintingSettings? {
            return if (resultCode == Activity.RESULT_OK) {
                intent!!.getParcelable(KEY_PRINTING_PREFERENCES, PrintingSettings::class.java)
            } else {
                null
            }
        }
    }

    /**
     * Kept as one instance so onPause removes the same function reference that onResume added.
     */
    private val printingSettingsListener: (PrintingSettings) -> Unit = ::onPrintingChanged
    val connectionSettings: ConnectionSettings by lazy { readConnectionSettings() }
    /**
     * The default PrintingSettings only lets the holder exist before onCreate replaces its value.
     */
    private val printingData: ProtoHolder<PrintingSettings> = PrintingSettingsHolder(PrintingSettings())

    /**
     * Reading this before onCreate assigns it throws IllegalStateException; the change listener is
     * subscribed only in onResume, which runs after that assignment.
     */
    var initialPrinting: PrintingSettings by Delegates.notNull()

    override fun getPrintingData(): ProtoHolder<PrintingSettings> {
        return printingData
    }

    override fun getServerPolicy(): ServerPolicy {
        return connectionSettings.policy
    }

    override fun save() {
        val intent = Intent().apply {
            putExtra(KEY_PRINTING_PREFERENCES, printingData.data as Parcelable)
        }
        setResult(Activity.RESULT_OK, intent)
    }

    private fun readConnectionSettings(): ConnectionSettings {
        // Throws if the creation Intent lacks this extra, so the activity must be started through
        // createIntent.
        return intent.getParcelable(KEY_CONNECTION_SETTINGS, ConnectionSettings::class.java)!!
    }

    /**
     * Clears fields that have no effect. With mode Disable, the default printer resets to
     * RasUniversalPrinter and the custom name and exact-match flag are cleared. With printing on
     * but a non-Custom printer, only the last two are cleared. Example: mode Disable, printer
     * Custom, name "P1", match true becomes RasUniversalPrinter, "", false.
     */
    private fun sanitizePrinting(s: PrintingSettings): PrintingSettings {
        val enabled = s.printingMode != PrintingSettings.PrintingMode.Disable
        val custom = enabled && s.defaultPrinter == PrintingSettings.DefaultPrinter.Custom

        return s.copy(
            defaultPrinter = if (enabled) s.defaultPrinter else PrintingSettings.DefaultPrinter.RasUniversalPrinter,
            customPrinterName = if (custom) s.customPrinterName else "",
            matchExactPrinterName = if (custom) s.matchExactPrinterName else false
        )
    }

    private fun onPrintingChanged(new: PrintingSettings) {
        // Compares with equals against the starting value; the options menu is then rebuilt so it
        // can reflect the new changed flag.
        val hasChanges = new != initialPrinting

        setInitialDataChanged(hasChanges)
        invalidateOptionsMenu()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings)

        initToolbar()

        val actionBar = supportActionBar ?: error("No Action Bar")
        actionBar.setDisplayHomeAsUpEnabled(true)

        if (savedInstanceState == null) {
            val fragment = PrintingPreferenceFragment()
            val fragmentManager = supportFragmentManager

            // The holder setter sanitizes this value, so initialPrinting holds the normalized form
            // and an untouched screen compares as unchanged.
            printingData.data = connectionSettings.printing
            initialPrinting = printingData.data

            fragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        } else {
            // After recreation, both values come from the Bundle written in onSaveInstanceState,
            // and no new fragment is added because the fragment manager restores the existing one.
            ProtoIntentExtras.setFromBundle(printingData, savedInstanceState, KEY_PRINTING)
            initialPrinting = savedInstanceState.getParcelableCompat(KEY_INITIAL_PRINTING, PrintingSettings::class.java)!!
        }

        applyWindowPadding(true, true)
        applyActionBarInsets(false)
    }

    override fun onPause() {
        super.onPause()

        printingData.pipe().unsubscribe(printingSettingsListener)
    }

    override fun onResume() {
        super.onResume()

        printingData.pipe().subscribe(printingSettingsListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable(KEY_PRINTING, printingData.toParcelable())
        outState.putParcelable(KEY_INITIAL_PRINTING, initialPrinting)
    }

    private inner class PrintingSettingsHolder(initialValue: PrintingSettings) : BaseHolder<PrintingSettings>(initialValue) {
        override var data: PrintingSettings
            get() = super.data
            set(value) {
                // Every assignment through this holder passes through sanitizePrinting before it
                // reaches BaseHolder.
                val normalized = sanitizePrinting(value)

                super.data = normalized
            }
    }

    companion object {
        /** This param comes in activity creation intent (required) */
        private const val KEY_CONNECTION_SETTINGS = "PrintingPreferenceActivity.KEY_CONNECTION_SETTINGS"

        /** This param comes as activity creation result (optional) */
        private const val KEY_PRINTING_PREFERENCES = "PrintingPreferenceActivity.KEY_PRINTING_PREFERENCES"

        private const val KEY_PRINTING = "PrintingPreferenceActivity.KEY_PRINTING"
        private const val KEY_INITIAL_PRINTING = "PrintingPreferenceActivity.KEY_INITIAL_PRINTING"

        fun createIntent(context: Context, connectionSettings: ConnectionSettings): Intent {
            return Intent(context, PrintingPreferenceActivity::class.java).apply {
                putExtra(KEY_CONNECTION_SETTINGS, connectionSettings)
            }
        }
    }
}
