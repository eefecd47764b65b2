/*
 * Shows a PIN screen in entering or changing mode, chosen by an intent extra, and returns a
 * Boolean to callers through EnterPinContract. The mode and the system-auth preference decide
 * which PinModel the retained PinViewModel builds. The activity subscribes to that model's state,
 * pin, fingerprint and finish events in onCreate and unsubscribes in onDestroy. State changes swap
 * in a fresh EnterPinFragment with a slide animation. A confirmed PIN sets RESULT_OK before
 * closing. Back presses, pause and resume are passed on to the model.
 */
package com.seltevio.access.ui.pinlock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.seltevio.access.utils.Preferences
import com.seltevio.access.utils.kotlin.android.applyWindowInsets
import com.seltevio.access.utils.kotlin.android.findOrAdd
import com.seltevio.access.utils.kotlin.android.setSystemUiTransparent
import unnamed.AppComponent
import unnamed.BaseActivity
import unnamed.DialogLauncher
import unnamed.EventTracker
import unnamed.R
import unnamed.setBackHandler
import unnamed.setFlagSecure

class EnterPinActivity : BaseActivity(), EnterPinFragment.PinHost {


    enum class SlideDirection(
        val enterAnim: Int,
        val exitAnim: Int
    ) {
        RIGHT_TO_LEFT(
           R.anim.slide_in_right, R.anim.slide_out_left),
        LEFT_TO_RIGHT(
            R.anim.slide_in_left,  R.anim.slide_out_right);

    }

    enum class PinMode {
        ENTER_PIN, CHANGE_PIN;
    }


    /**
     * Launchers get true only when the activity finishes with RESULT_OK. Any other result code
     * gives false, and the returned intent is ignored.
     */
    class EnterPinContract(val mode: PinMode) : ActivityResultContract<Unit, Boolean>() {
        override fun createIntent(context: Context, input: Unit) = buildIntent(context, mode)
        override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
    }

    private val dialogLauncher = DialogLauncher(this)
    /**
     * Lazy, so the intent is read on first use, when the view model is first built. A missing
     * extra, or one of another type, makes the !! throw. The typed overload is used from API 33,
     * and a safe cast on older versions.
     */
    private val mode: PinMode by lazy {
        val extra = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(KEY_MODE, PinMode::class.java)
        } else {
            intent.getSerializableExtra(KEY_MODE) as? PinMode
        }
        extra!!
    }
    /**
     * The factory lambda runs only when no PinViewModel exists yet. After recreation the stored
     * instance is reused, so mode and the preference are read only that first time.
     */
    private val pinModel: PinViewModel by viewModels {
        PinViewModel.Factory.createViewModel(
            mode,
            preferences.isSystemAuthEnabled
        )
    }

    /**
     * Reads through the view model, so a recreated activity and its fragments share the same
     * PinModel instance.
     */
    override val model: PinModel
        get() = pinModel.currentModel

    private fun finishActivity() {
        navigator.close(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_pin)
        setFlagSecure(1)
        setupViews()
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp)
        }

        supportFragmentManager.findOrAdd(R.id.enter_pin_container) { EnterPinFragment() }
        model.stateEvents.addObserver(::onModelStateChanged)
        model.pinEvents.addObserver(::onPinEntered)
        model.fingerprintEvents.addObserver(::onFingerprintPressed)
        model.finishEvents.addObserver(::finishActivity)
        this.setBackHandler {
            this.model.onBack()
            true
        }
        setSystemUiTransparent(true, true)
        applyWindowInsets(false)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Function references compare equal, so these remove the observers added in onCreate.
        model.stateEvents.removeObserver(::onModelStateChanged)
        model.pinEvents.removeObserver(::onPinEntered)
        model.fingerprintEvents.removeObserver(::onFingerprintPressed)
        model.finishEvents.removeObserver(::finishActivity)
    }

    override fun onPause() {
        super.onPause()
        model.pause()
    }

    override fun onResume() {
        super.onResume()
        model.resume()
    }


    /**
     * The dialog gets onPinEntered as its callback, so it ends the activity the same way a typed
     * PIN does.
     */
    private fun onFingerprintPressed() {
        val dialog = EnterPinModel.PinDialog(
            applicationContext, eventTracker, ::onPinEntered
        )
        dialogLauncher.show(dialog)
    }


    /**
     * ENTERING slides the new fragment in from the left, and CONFIRMING slides it in from the
     * right. For example, moving from ENTERING to CONFIRMING brings in a fresh fragment from the
     * right. All other states leave the screen as it is.
     */
    private fun onModelStateChanged() {
        when(model.state) {
            PinModel.PinState.ENTERING -> replaceFragment(SlideDirection.LEFT_TO_RIGHT)
            PinModel.PinState.CONFIRMING -> replaceFragment(SlideDirection.RIGHT_TO_LEFT)
            else -> { }
        }
    }

    private fun onPinEntered() {
        setResult(RESULT_OK)
        finishActivity()
    }

    /**
     * Each call builds a new fragment and adds nothing to the back stack. Because of that, back
     * presses reach the model's onBack and do not pop fragments.
     */
    fun replaceFragment(animation: SlideDirection) {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(animation.enterAnim, animation.exitAnim)
            replace(R.id.enter_pin_container, EnterPinFragment())
            commit()
        }
    }

    /**
     * currentModel is built once per view model. ENTER_PIN gets the fingerprint flag and
     * analytics, while CHANGE_PIN gets only preferences.
     */
    class PinViewModel(
        preferences: Preferences,
        analytics: EventTracker,
        mode: PinMode,
        isFingerprintAvailable: Boolean
    ) : ViewModel() {

        val currentModel: PinModel = when(mode) {
            PinMode.ENTER_PIN -> EnterPinModel(isFingerprintAvailable, preferences, analytics)
            PinMode.CHANGE_PIN -> ChangePinModel(preferences)
        }

        companion object Factory {

            fun createViewModel(
                mode: PinMode,
                isFingerprintAvailable: Boolean
            ): ViewModelProvider.Factory {
                return viewModelFactory {
                    initializer {
                        // checkNotNull throws if the creation extras carry no Application.
                        val app = checkNotNull(this[APPLICATION_KEY])
                        val prefs = AppComponent.from(app).preferences()
                        val tracker = AppComponent.from(app).eventTracker()
                        PinViewModel(prefs, tracker, mode, isFingerprintAvailable)
                    }
                }
            }
        }
    }


    companion object {
        private const val KEY_MODE = "KEY_MODE"
        /**
         * The mode enum is stored as a Serializable extra under KEY_MODE, which the lazy mode
         * property reads back.
         */
        fun buildIntent(context: Context, mode: PinMode): Intent {
            return Intent(context, EnterPinActivity::class.java)
                .putExtra(KEY_MODE, mode)
        }
    }
}
