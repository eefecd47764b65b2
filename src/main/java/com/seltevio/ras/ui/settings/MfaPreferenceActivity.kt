/*
 * Settings screen that edits the MFA-method preferences of one connection and hands the edited
 * values back to its caller. The caller launches it through the contract, whose intent carries the
 * ConnectionSettings. On first creation the initial preferences are built from those settings and
 * the fragment is added. On recreation both the initial and the current preferences are restored
 * from saved state. Every assignment to the current preferences goes through PreferencesObserver,
 * which compares them with the initial ones to set the dirty flag. Saving puts the current
 * preferences into the result, which the contract reads only on RESULT_OK.
 */
package com.seltevio.ras.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.ServerPolicy
import unnamed.Logger
import unnamed.R
import unnamed.SaveableSettingsActivity
import unnamed.applyActionBarInsets
import unnamed.getParcelableCompat
import unnamed.getParcelableExtraCompat
import unnamed.setupSystemBars
import kotlin.properties.Delegates

class MfaPreferenceActivity : SaveableSettingsActivity(), MfaPreferenceFragment.ModelProvider {
  /**
   * Read lazily from the launch intent on first access, which happens in onCreate, so the intent
   * must already carry the settings by then.
   */
  private val connectionSettings by lazy { readConnectionSettings() }
  private val policy by lazy { connectionSettings.policy }
  /**
   * Starts from the defaults, but the observer fires on each later assignment and reads
   * initialPreferences, so that must be set before the first assignment.
   */
  private var preferences by PreferencesObserver(MfaPreferences.newDefault(), this)
  /**
   * Baseline for the dirty check; reading it before onCreate assigns it throws
   * IllegalStateException.
   */
  private var initialPreferences by Delegates.notNull<MfaPreferences>()

  override val mfaPreferences2: MfaPreferences get() = preferences

  override val serverPolicy: ServerPolicy get() = this.policy

  override fun setMfaPreferences(preferences: MfaPreferences) {
    this.preferences = preferences
  }

  internal fun readInitialPreferences(): MfaPreferences {
    return this.initialPreferences
  }

  // Marks the screen as changed when the preferences differ from the initial ones
  internal fun updateDirtyState(dataChanged: Boolean) {
    this.setInitialDataChanged(dataChanged)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    Logger.e("MfaPreferenceActivity", "onCreate")
    super.onCreate(savedInstanceState)
    this.setContentView(R.layout.activity_settings)
    this.initToolbar()
    (supportActionBar ?: throw IllegalStateException("No Action Bar")).setDisplayHomeAsUpEnabled(true)
    val fm = supportFragmentManager
    if (savedInstanceState == null) {
      this.initialPreferences = MfaPreferences(
        rememberLastMethod = this.connectionSettings.rememberLastMFAMethod,
        lastMethodId = this.connectionSettings.lastMFAButtonId,
        lastMethodName = this.connectionSettings.lastMFAButtonTitle
      )
      // Assigned after the baseline, so the observer compares equal values and the screen starts
      // out unchanged.
      this.setMfaPreferences(this.initialPreferences)
      fm
        .beginTransaction()
        .replace(R.id.container, MfaPreferenceFragment())
        .commit()
    } else {
      // The baseline is restored before the current preferences so the dirty check compares
      // against the original values, not the defaults; the fragment is not re-added because the
      // fragment manager restores it.
      this.initialPreferences =
        savedInstanceState.getParcelableCompat(KEY_MFA_PREFERENCES_INITIAL, MfaPreferences::class.java)!!
      setMfaPreferences(
        savedInstanceState.getParcelableCompat(KEY_MFA_PREFERENCES, MfaPreferences::class.java)!!,
      )
    }
    this.setupSystemBars(true, true)
    this.applyActionBarInsets(false)
  }

  override fun save() {
    // Uses KEY_MFA_PREFERENCES, the same key parseResult reads back.
    this.setResult(RESULT_OK, Intent().putExtra(KEY_MFA_PREFERENCES, mfaPreferences2))
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putParcelable(KEY_MFA_PREFERENCES, mfaPreferences2)
    outState.putParcelable(KEY_MFA_PREFERENCES_INITIAL, this.initialPreferences)
  }

  class MfaPreferenceContract : ActivityResultContract<ConnectionSettings, MfaPreferences?>() {
    override fun createIntent(
      context: Context,
      input: ConnectionSettings
    ): Intent = MfaPreferenceActivity.buildIntent(context, input)

    /**
     * Any non-OK result code yields null; on RESULT_OK the intent is required to be non-null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): MfaPreferences? {
      return when {
        (resultCode == RESULT_OK) ->
          intent!!.getParcelableExtraCompat(KEY_MFA_PREFERENCES, MfaPreferences::class.java)
        else -> null
      }
    }
  }

  companion object {
    fun buildIntent(
      context: Context,
      connectionSettings: ConnectionSettings
    ): Intent = Intent(context, MfaPreferenceActivity::class.java)
      .putExtra(KEY_CONNECTION, connectionSettings)

    private const val KEY_MFA_PREFERENCES = "MfaPreferenceActivity.KEY_MFA_PREFERENCES"
    private const val KEY_MFA_PREFERENCES_INITIAL = "MfaPreferenceActivity.KEY_MFA_PREFERENCES_INITIAL"
    private const val KEY_CONNECTION = "MfaPreferenceActivity.KEY_CONNECTION"

    /**
     * Throws NullPointerException when the intent lacks the extra, as happens if the activity is
     * started without buildIntent.
     */
    private fun MfaPreferenceActivity.readConnectionSettings(): ConnectionSettings {
      return this.intent.getParcelableExtraCompat(KEY_CONNECTION, ConnectionSettings::class.java)!!
    }
  }
}
