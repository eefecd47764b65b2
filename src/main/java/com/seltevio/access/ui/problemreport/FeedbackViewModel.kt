/*
 * Turns help, feedback and problem-report requests into report data and tells the screen what to
 * do next. Each request goes through generateReport, which runs in a coroutine: it gets a bitmap,
 * saves it as a PNG screenshot, loads the connection settings and hands them to a callback that
 * emits an effect. Help and problem reports also raise an overlay flag in State, and a completion
 * action lowers it again. Every state change is written to SavedStateHandle, and init reads it
 * back.
 */
package com.seltevio.access.ui.problemreport

import android.app.Application
import android.graphics.Bitmap
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.ras.entities.ConnectionSettings
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import unnamed.BaseViewModel
import unnamed.BitmapSource
import unnamed.ClientSettingsModel
import unnamed.CoroutineHolder
import unnamed.DispatcherHolder
import unnamed.FileRepository2
import unnamed.Injector
import unnamed.Logger
import unnamed.ProblemData
import unnamed.Product
import unnamed.StringUtils
import unnamed.UiEffect
import unnamed.UiEvent
import unnamed.UiState

class FeedbackViewModel(application: Application, private val savedStateHandle: SavedStateHandle) :
    BaseViewModel<FeedbackViewModel.Event, FeedbackViewModel.State, FeedbackViewModel.Effect>(
        application,
        State()
    ) {

    @Inject
    lateinit var fileUtils: FileRepository2

    @Inject
    lateinit var bitmapUtils: Product

    @Inject
    lateinit var clientSettingsModel: ClientSettingsModel

    private val listenerList: List<BaseViewModel.Listener<Event, State, Effect>> = ArrayList()
    override val listeners: List<BaseViewModel.Listener<Event, State, Effect>> get() = listenerList

    init {
        // Injection comes first because the injected lateinit fields are read by every report
        // request.
        Injector.get(application).component().inject(this)

        // Restore the previously saved state
        val holder = CoroutineHolder()
        holder.job = viewModelScope.launch(DispatcherHolder.primaryDispatcher, CoroutineStart.DEFAULT) {
            try {
                // If no state was saved under KEY_STATE, the initial State() stays as it is.
                savedStateHandle.get<State>(KEY_STATE)?.let { savedState ->
                    updateState { savedState }
                }
            } catch (e: Exception) {
                holder.logger.reportError(e)
            } finally {
                // The completer is completed in finally, so completion is signalled whether the
                // block succeeds or throws.
                holder.completer.complete()
            }
        }
    }

    /**
     * The callback runs inside the try, so an exception it throws is reported through
     * holder.logger instead of escaping the coroutine.
     */
    private fun generateReport(
        bitmapSource: BitmapSource,
        needToShowOverlay: Boolean,
        block: (reportId: String, file: File?, settingsList: List<ConnectionSettings>) -> Unit
    ) {
        val holder = CoroutineHolder()
        holder.job = viewModelScope.launch(DispatcherHolder.primaryDispatcher, CoroutineStart.DEFAULT) {
            try {
                // The same random UUID becomes the report id and the screenshot file name.
                val reportId = UUID.randomUUID().toString()

                val bitmap = bitmapSource.get()

                // The overlay flag is set only after bitmapSource.get() has returned.
                if (needToShowOverlay) {
                    updateState { copy(isOverlayShown = true) }
                }

                // A null bitmap, or a failed save, gives a null file, and the callback still runs
                // with it.
                val file = bitmap?.let { saveBitmap(reportId, it) }

                val settingsResult = clientSettingsModel.getSettings()

                block(reportId, file, settingsResult.connectionSettings)
            } catch (e: Exception) {
                holder.logger.reportError(e)
            } finally {
                holder.completer.complete()
            }
        }
        // Hide the overlay once the report job has finished
        holder.addCompletionAction {
            // This runs after the job's finally block has completed the holder, so the overlay is
            // lowered on success and on failure alike.
            if (needToShowOverlay) {
                updateState { copy(isOverlayShown = false) }
            }
        }
    }

    override fun dispatchEvent(event: Event) {
        super.dispatchEvent(event)
        // The event is passed to the base class before it is logged and handled here.
        Logger.debug(LOG_TAG, "handleEvent: $event")

        when (event) {
            is Event.HelpMenuItemClicked -> {
                showHelp(event.startPoint, event.bitmapSource)
            }
            is Event.ProvideFeedbackMenuItemClicked -> {
                provideFeedback(event.bitmapSource)
            }
            is Event.SendReportButtonClicked -> {
                sendReport(event.startPoint, event.bitmapSource, event.serverId, event.isCrashReport)
            }
            is Event.InternalSendFeedbackReportSilent -> {}
        }
    }

    private fun showHelp(startPoint: StartPoint, bitmapSource: BitmapSource) {
        generateReport(bitmapSource, true) { reportId, file, _ ->
            emitEffect { Effect.NavigateToHelpScreen(file, reportId, startPoint) }
        }
    }

    private fun provideFeedback(bitmapSource: BitmapSource) {
        // No overlay is shown for feedback. The internal event carrying the id and file is emitted
        // before the email effect.
        generateReport(bitmapSource, false) { reportId, file, _ ->
            emitEvent(Event.InternalSendFeedbackReportSilent(reportId, file))
            emitEffect {
                Effect.SendFeedbackEmail(reportId)
            }
        }
    }

    private fun sendReport(
        startPoint: StartPoint,
        bitmapSource: BitmapSource,
        serverId: String?,
        isCrashReport: Boolean
    ) {
        // Unlike feedback, only this path passes the connection settings list on, inside
        // ProblemData.
        generateReport(bitmapSource, true) { reportId, file, settingsList ->
            emitEffect {
                Effect.SendReportProblem(
                    serverId,
                    ProblemData(file, reportId, startPoint, settingsList, isCrashReport)
                )
            }
        }
    }

    override fun dispatchStateChange(oldState: State, newState: State) {
        super.dispatchStateChange(oldState, newState)

        Logger.info(LOG_TAG, "New state: $newState")

        // The whole State is stored, so init can restore the overlay flag after the process is
        // recreated.
        savedStateHandle[KEY_STATE] = newState
    }

    companion object {
        private const val LOG_TAG = "FeedbackViewModel"
        /**
         * This resolves to "FeedbackViewModel.KEY_STATE".
         */
        private const val KEY_STATE = "$LOG_TAG.KEY_STATE"
    }

    /**
     * Runs on the secondary dispatcher and returns the written file, or null if writing failed.
     */
    private suspend fun saveBitmap(screenshotName: String, bitmap: Bitmap): File? {
        return withContext(DispatcherHolder.secondaryDispatcher) {

            val screenshotFolder = fileUtils.getScreenshotFolder(context)

            // Remove earlier screenshots before writing the new one
            screenshotFolder.listFiles { file ->
                val name = file.name
                // Any file that matches Screenshot-*.png is deleted, whatever report wrote it.
                name.startsWith("Screenshot-") && name.endsWith(".png")
            }?.forEach { it.delete() }

            // For example, id 1b4e28ba-2fa1-11d2-883f-0016d3cca427 gives
            // Screenshot-1B4E28BA-2FA1-11D2-883F-0016D3CCA427.png, which matches the cleanup
            // filter above.
            val fileName = StringUtils.format("Screenshot-%s.png", screenshotName.uppercase(Locale.getDefault()))
            val file = File(screenshotFolder, fileName)

            Logger.debug(LOG_TAG, "fileName: ${file.absolutePath}")

            try {
                // The file is returned only when compress reports true. A false result or an
                // IOException returns null, while any other exception reaches generateReport's
                // catch.
                if (bitmapUtils.compress(file, bitmap)) {
                    return@withContext file
                } else {
                    Logger.warn(LOG_TAG, "Compress/Write failed")
                }
            } catch (t: IOException) {
                Logger.error(LOG_TAG, "Error save screenshot: ", t)
            }

            return@withContext null
        }
    }

    /**
     * Effects are one-off instructions to the screen, and each carries the report id created in
     * generateReport.
     */
    sealed class Effect : UiEffect {
        data class NavigateToHelpScreen(
            val file: File?,
            val reportId: String,
            val startPoint: StartPoint
        ) : Effect()

        data class SendFeedbackEmail(val reportId: String) : Effect()
        data class SendReportProblem(val serverId: String?, val problemData: ProblemData) : Effect()
    }

    sealed class Event : UiEvent {

        data class HelpMenuItemClicked(
            val startPoint: StartPoint,
            val bitmapSource: BitmapSource
        ) : Event()

        /**
         * The screen never sends this event. provideFeedback emits it, and dispatchEvent only
         * passes it to the base class.
         */
        data class InternalSendFeedbackReportSilent(val reportId: String, val file: File?) : Event()

        data class ProvideFeedbackMenuItemClicked(val bitmapSource: BitmapSource) : Event()

        data class SendReportButtonClicked(
            val isCrashReport: Boolean,
            val startPoint: StartPoint,
            val bitmapSource: BitmapSource,
            val serverId: String?
        ) : Event()
    }

    /**
     * It is Parcelable so the whole State can be stored in SavedStateHandle.
     */
    @Parcelize
    data class State(val isOverlayShown: Boolean = false) : UiState, Parcelable
}
