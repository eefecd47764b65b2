/*
 * Hosts the help screen: it turns launch extras into one start event for HelpViewModel, draws the
 * model's state with Compose and carries out the model's one-off effects. Back presses are passed
 * to the model only while its state allows it. Dependencies are injected in onPreCreate. The
 * model's event bus is registered after creation and unregistered in onDestroy. Two companion
 * starters build the intents: one opens the gestures tutorial alone, the other opens full help
 * with a start point, an optional screenshot file and a report id.
 */
package com.seltevio.access.ui.help

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import com.seltevio.access.ui.gesturestutorial.GesturesVideoActivity
import java.io.File
import unnamed.BackPressCallback
import unnamed.BaseActivity
import unnamed.BuildConfig
import unnamed.PaxDialog
import unnamed.OpenWithUtils
import unnamed.ProblemReporter
import unnamed.StringResourceIds
import unnamed.dispatch
import unnamed.enableEdgeToEdge
import unnamed.getLocaleCompat
import unnamed.helpComponentProvider
import unnamed.launchAndRepeatOnLifecycle

class HelpActivity : BaseActivity() {

    /**
     * Set by the injection in onPreCreate, as are the next two fields; reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var problemReporter: ProblemReporter

    lateinit var openWithUtils: OpenWithUtils

    lateinit var buildConfig: BuildConfig

    private val viewModel: HelpViewModel by viewModels()

    /**
     * Lazy, so the intent is read on first use inside onCreate; an absent extra counts as false.
     */
    private val tutorialOnly: Boolean by lazy { intent.getBooleanExtra(KEY_SHOW_TUTORIAL_ONLY, false) }

    /**
     * Starts disabled so the system handles back; handleState enables it whenever the state can
     * handle back, and the press then becomes a NavigateUpButtonClicked event.
     */
    private val backPressedCallback = object : BackPressCallback(false) {
        override fun handleOnBackPressed() = viewModel.dispatch(HelpViewModel.Event.NavigateUpButtonClicked)
    }

    /**
     * State is collected from CREATED on, but effects only while RESUMED, so effects such as
     * opening another screen run only when this activity is in front.
     */
    init {
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) { viewModel.state.collect(::handleState) }
        launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) { viewModel.effects.collect(::handleEffect) }
    }

    override fun onPreCreate() = helpComponentProvider.getHelpScreenComponent().create().inject(this)

    override fun onPostCreate2() {
        viewModel.eventBus.register(this)
    }

    override fun onDestroy() {
        viewModel.eventBus.unregister(this)
        super.onDestroy()
    }

    private fun handleEffect(event: HelpViewModel.Effect) = when (event) {
        is HelpViewModel.Effect.ShowEmptyScreen -> GesturesVideoActivity.start(
            this,
            getLocaleCompat().localize("https://www.vendor.example/products/pmobile/pax2-android-welcome-video-@LOCALE@"),
        )

        is HelpViewModel.Effect.ShowProblemReportScreen -> problemReporter.send(
            activity = this,
            problemData = event.problemData,
        )

        is HelpViewModel.Effect.ShowRequestSupportScreen -> openSupport()

        is HelpViewModel.Effect.ShowExternalUrlScreen -> openWithUtils.openUrl(
            context = this,
            url = event.url,
        )

        is HelpViewModel.Effect.Finish -> deviceRepository.close(this)
    }

    private fun handleState(state: HelpViewModel.State) {
        backPressedCallback.isEnabled = state.canHandleBack()
    }

    private fun openSupport() {
        // Shows a message dialog when support is unavailable; otherwise it opens the localized
        // answers page.
        if (buildConfig.isSupportUnavailable()) {
            PaxDialog.builder(this)
                .messageRes(StringResourceIds.support_not_available)
                .build()
                .show(supportFragmentManager, null)
        } else {
            val url = getLocaleCompat().localize(ANSWERS_URL)
            openWithUtils.openUrl(
                context = this,
                url = url,
            )
        }
    }

    /**
     * Covers the untyped getSerializableExtra used below API 33.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a first start; after recreation the retained view model already holds its state,
        // so the start event is not sent again.
        if (savedInstanceState == null) {
            if (tutorialOnly) {
                viewModel.dispatch(HelpViewModel.Event.InitGesturesTutorialScreen)
            } else {
                // start always puts a start point and a report id, so these !! only throw
                // NullPointerException if the activity is launched another way.
                val startPoint = IntentCompat.getParcelableExtra(intent, KEY_START_POINT, StartPoint::class.java)!!
                // API 33 and above get the typed lookup; older versions cast with as?, which gives
                // null when the extra is absent or is not a File.
                val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        KEY_BITMAP_FILE,
                        File::class.java,
                    )
                } else {
                    intent.getSerializableExtra(KEY_BITMAP_FILE) as? File
                }
                val reportId = intent.getStringExtra(KEY_REPORT_ID)!!

                viewModel.dispatch(
                    HelpViewModel.Event.InitHelpScreen(
                        file,
                        reportId,
                        startPoint,
                    ),
                )
            }
        }
        // The dispatcher belongs to this instance, so the callback is added on every creation,
        // including recreation.
        onBackPressedDispatcher.addCallback(backPressedCallback)
        setContent {
            // Recomposes on each state emission; UI events go straight back to the model.
            Screen(
                state = viewModel.state.collectAsState().value,
                emitEvent = { viewModel.dispatch(it) },
            )
        }
        enableEdgeToEdge(statusIconsDark = true, navIconsDark = true)
    }

    companion object {

        fun startTutorial(context: Context) {
            val intent = Intent(context, HelpActivity::class.java)
                .putExtra(KEY_SHOW_TUTORIAL_ONLY, true)
            context.startActivity(intent)
        }

        /**
         * fileBitmap may be null; the File is stored through the Serializable overload of
         * putExtra.
         */
        fun start(context: Context, fileBitmap: File?, combinedReportId: String, startPoint: StartPoint) {
            val intent = Intent(context, HelpActivity::class.java)
                .putExtra(KEY_SHOW_TUTORIAL_ONLY, false)
                .putExtra(KEY_START_POINT, startPoint)
                .putExtra(KEY_BITMAP_FILE, fileBitmap) // Serializable
                .putExtra(KEY_REPORT_ID, combinedReportId)
            context.startActivity(intent)
        }
    }
}

/**
 * Template that localize fills in for the current locale.
 */
private const val ANSWERS_URL = "https://www.vendor.example/support/ras21-@LOCALE@"

/**
 * Internal rather than private, so code elsewhere in the module can read this extra.
 */
internal const val KEY_START_POINT = "HelpActivity.KEY_START_POINT"
private const val KEY_SHOW_TUTORIAL_ONLY = "HelpActivity.KEY_SHOW_TUTORIAL_ONLY"
private const val KEY_BITMAP_FILE = "HelpActivity.KEY_BITMAP_FILE"
private const val KEY_REPORT_ID = "HelpActivity.KEY_REPORT_ID"
