/*
 * Shows a PIN screen whose model is chosen by the Mode extra, either entering or changing a PIN,
 * and returns RESULT_OK to the caller once the model reports an accepted PIN. Callers launch it
 * through start or Contract, and both put the mode into the intent. The activity subscribes to the
 * model's events in onCreate and drops them in onDestroy. A state change swaps in a fresh
 * EnterPinFragment with a slide animation, pinEntered finishes with success, and cancelled
 * finishes with the default RESULT_CANCELED.
 */
package com.seltevio.ras.ui.pinlock

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContract
import com.seltevio.ras.R
import unnamed.BaseActivity
import unnamed.BaseEnterPinModel
import unnamed.ChangePinModel
import unnamed.DialogRegistry
import unnamed.EnterPinFragment
import unnamed.EnterPinModel
import unnamed.ScreenSecurity
import unnamed.obtainViewModel
import unnamed.viewModelClassName
import unnamed.viewModelKey

class EnterPinActivity : BaseActivity(), EnterPinFragment.Listener {

    companion object {
        private val modeKey = "KEY_MODE"
        @JvmStatic
        fun start(activity: Activity, mode: Mode, requestCode: Int) {
            Intent(activity, EnterPinActivity::class.java).let {
                it.putExtra(modeKey, mode)
                activity.startActivityForResult(it, requestCode)
            }
        }
    }

    enum class Transition(val enterAnim: Int, val exitAnim: Int) {
        RIGHT_TO_LEFT(R.anim.slide_in_right, R.anim.slide_out_left),
        LEFT_TO_RIGHT(R.anim.slide_in_left, R.anim.slide_out_right),
    }

    enum class Mode {
        ENTER_PIN, CHANGE_PIN
    }

    /**
     * The result is true only when a PIN was accepted (RESULT_OK).
     */
    class Contract(private val mode: Mode) : ActivityResultContract<Unit, Boolean>() {
        /**
         * The Unit input is ignored, and the launched screen gets the mode that was fixed when the
         * contract was constructed.
         */
        override fun createIntent(context: Context, input: Unit) =
            Intent(context, EnterPinActivity::class.java).putExtra(modeKey, mode)

        override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
    }

    private val mode by lazy {
        // An intent without this extra fails at the non-null cast on first access.
        intent.getSerializableExtra(modeKey) as Mode
    }

    override val viewModel: BaseEnterPinModel by run {
        // The factory picks the concrete model from mode only when it runs, so the mode extra is
        // read at that point and not at construction.
        val factory: () -> BaseEnterPinModel = {
            when (mode) {
                Mode.ENTER_PIN -> EnterPinModel(applicationContext)
                Mode.CHANGE_PIN -> ChangePinModel(applicationContext)
            }
        }
        // Key and class name are computed up front; the model is looked up on first access
        val key = viewModelKey(this)
        val className = viewModelClassName(BaseEnterPinModel::class)
        lazy(LazyThreadSafetyMode.NONE) { obtainViewModel(this, key, className, factory) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_pin)
        ScreenSecurity.setup(this, 1)
        setupToolbar()

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp)
        }

        DialogRegistry.ensureFragment(supportFragmentManager, R.id.enter_pin_container) {
            EnterPinFragment()
        }

        // These listeners stay attached from creation until destruction, so model events that
        // arrive while the activity is paused can still finish it or replace the fragment.
        viewModel.stateChanged.addListener(::onModelStateChanged)
        viewModel.pinEntered.addListener(::onPinEntered)
        viewModel.cancelled.addListener(::finish)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.stateChanged.removeListener(::onModelStateChanged)
        viewModel.pinEntered.removeListener(::onPinEntered)
        viewModel.cancelled.removeListener(this::finish)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                viewModel.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Super is not called, so Back alone never closes the activity, and closing happens only
     * through the model's events.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun onPinEntered() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun onModelStateChanged() {
        when (viewModel.state) {
            // ENTERING uses the left-to-right slide and CONFIRMING uses the right-to-left slide.
            BaseEnterPinModel.State.ENTERING -> navigateWithTransition(Transition.LEFT_TO_RIGHT)
            BaseEnterPinModel.State.CONFIRMING -> navigateWithTransition(Transition.RIGHT_TO_LEFT)
        }
    }

    private fun navigateWithTransition(transition: Transition) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(transition.enterAnim, transition.exitAnim)
            .replace(R.id.enter_pin_container, EnterPinFragment())
            .commitAllowingStateLoss()
    }

}
