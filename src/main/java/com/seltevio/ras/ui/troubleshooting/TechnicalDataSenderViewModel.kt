/*
 * Runs a step machine that sends technical data. A send click moves the state from Idle to
 * CollectingData. That step gathers version info, zipped logs and an optional screenshot, then
 * moves to Sending. Sending either emits a mail chooser intent or, when no mail app is found,
 * moves to SavingReportToZip, which writes a zip to downloads and shows the addresses in a dialog.
 * dispatchStateChange stores each new state in the SavedStateHandle and, when the step differs,
 * launches the work for the new step; that work ends by calling updateState, which chains the next
 * step or returns to Idle. Any exception goes to handleSendError, which resets to Idle.
 */
package com.seltevio.ras.ui.troubleshooting

import android.app.Application
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.sentry.instrumentation.file.SentryFileOutputStream
import io.sentry.instrumentation.file.SentryFileWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import unnamed.AppComponentHolder
import unnamed.BaseViewModel
import unnamed.CoroutineHolder
import unnamed.FileRepository2
import unnamed.LogSanitizer
import unnamed.Logger
import unnamed.MailAppChecker
import unnamed.RemoteClient2
import unnamed.RemoteClientLocator
import unnamed.StringResourceIds
import unnamed.UiEffect
import unnamed.UiEvent
import unnamed.UiState
import unnamed.VersionInfoProvider
import unnamed.ZipWriter

class TechnicalDataSenderViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<
        TechnicalDataSenderViewModel.Event,
        TechnicalDataSenderViewModel.State,
        TechnicalDataSenderViewModel.Effect>(
    application,
    State(step = Step.Idle)
) {

    /**
     * Collaborators are looked up once at construction from the application's locators and kept
     * for the view model's lifetime.
     */
    private val logProvider: RemoteClient2 = RemoteClientLocator.get(application).getRemoteClient2()
    private val fileProvider: FileRepository2 = AppComponentHolder.get(application).getFileUtils()
    private val zipWriter: ZipWriter = AppComponentHolder.get(application).getZipWriter()
    private val versionInfoProvider: VersionInfoProvider = AppComponentHolder.get(application).getVersionInfoProvider()

    companion object {
        private const val TAG = "TDSenderViewModel"
        private const val KEY_STATE = "TDSenderViewModel.KEY_STATE"
    }

    /**
     * Parcelable so dispatchStateChange can store it under KEY_STATE; the mail fields and
     * screenName stay empty until the first click copies them in.
     */
    @Parcelize
    data class State(
        val step: Step,
        val mailTo: String = "",
        val mailCc: String = "",
        val screenName: String = "",
    ) : UiState, Parcelable

    @Parcelize
    sealed class Step : Parcelable {
        data object Idle : Step()
        data class CollectingData(val screenshotFile: File?) : Step() {
            override fun toString(): String = "CollectingData($screenshotFile)"
        }
        /**
         * toString prints only the file count, so the state logged on each change stays short.
         */
        data class Sending(val files: List<File>) : Step() {
            override fun toString(): String = "Sending(${files.size} files)"
        }
        data class SavingReportToZip(val files: List<File>) : Step() {
            override fun toString(): String = "SavingReportToZip(${files.size} files)"
        }
    }

    sealed class Event : UiEvent {
        data class SendDataButtonClicked(
            val screenshotFile: File?,
            val mailTo: String,
            val mailCc: String,
            val screenName: String
        ) : Event() {
            /**
             * The addresses go through LogSanitizer because dispatchEvent logs every event with
             * this string.
             */
            override fun toString(): String =
                "SendDataButtonClicked(screenshotFile=$screenshotFile, mailTo='${LogSanitizer.sanitize(mailTo)}', " +
                    "mailCc='${LogSanitizer.sanitize(mailCc)}', screenName='$screenName')"
        }
    }

    sealed class Effect : UiEffect {
        data class ShowEmptyDialog(val message: String) : Effect()
        data class ShowMessage(val message: String) : Effect()
        data class ShowExplanationDialog(val mailTo: String, val mailCc: String, val reportFile: String) : Effect() {
            override fun toString(): String =
                "ShowExplanationDialog(mailTo='${LogSanitizer.sanitize(mailTo)}', " +
                    "mailCc='${LogSanitizer.sanitize(mailCc)}', reportFile='$reportFile')"
        }
        data class ShowMailClientChooser(val chooser: Intent) : Effect()
    }

    init {
        // Replaces the initial Idle state with the one saved under KEY_STATE, if any.
        savedStateHandle.get<State>(KEY_STATE)?.let { updateState { it } }
    }

    override fun dispatchEvent(event: Event) {
        super.dispatchEvent(event)
        Logger.d(TAG, "handleEvent: $event")
        when (event) {
            is Event.SendDataButtonClicked -> {
                // Clicks are ignored while any step is running, so only one collection/send runs
                // at a time.
                if (uiState.step != Step.Idle) return
                val newStep = Step.CollectingData(screenshotFile = event.screenshotFile)
                updateState { copyWith(newStep, event.mailTo, event.mailCc, event.screenName) }
            }
        }
    }

    override fun dispatchStateChange(oldState: State, newState: State) {
        super.dispatchStateChange(oldState, newState)
        Logger.i(TAG, "New state: $newState")
        // Saved on every change, even when only mail fields differ.
        savedStateHandle[KEY_STATE] = newState
        // Only a step change starts work, e.g. Idle to CollectingData launches collectData, while
        // a change to the mail fields alone does nothing here.
        if (oldState.step == newState.step) return
        val coroutineHolder = CoroutineHolder().apply {
            // Dispatchers.Main with DEFAULT start posts the body, so setErrorHandler below runs
            // before the body can reach the catch.
            setJob(viewModelScope.launch(Dispatchers.Main, CoroutineStart.DEFAULT) {
                try {
                    when (val step = newState.step) {
                        is Step.Idle -> null
                        is Step.CollectingData -> collectData(step.screenshotFile)
                        is Step.Sending -> shareFiles(step.files)
                        is Step.SavingReportToZip -> saveReportToZip(step.files, newState.screenName)
                    }
                } catch (e: Exception) {
                    // For SavingReportToZip the error message was already emitted before the
                    // rethrow; this handler then logs and resets to Idle.
                    getErrorHandler().invoke(e)
                } finally {
                    getJob().cancel()
                }
            })
            setErrorHandler { handleSendError(it) }
        }

    }

    /**
     * Returning to Idle lets the next SendDataButtonClicked be accepted again.
     */
    private fun handleSendError(e: Exception) {
        Logger.e(TAG, "Error while sending technical data: ", e)
        updateState { copy(step = Step.Idle) }
    }

    /**
     * The screenshot is appended after the collected files. Even if both collection parts failed,
     * the flow still moves to Sending, with just the screenshot or an empty list.
     */
    private suspend fun collectData(screenshotFile: File?) =
        collectTechnicalData()
            .also { files -> screenshotFile?.let { files.add(it) } }
            .let { updateState { copy(step = Step.Sending(files = it)) } }

    /**
     * Each part has its own try, so a failed version write still leaves logs.zip in the list, and
     * vice versa.
     */
    private suspend fun collectTechnicalData(): MutableList<File> = withContext(Dispatchers.IO) {
        val dir = File(fileProvider.getCacheDirectory(context), "feedback")

        dir.mkdirs()
        Logger.i(TAG, "dir: ${dir.absolutePath}")

        val files = mutableListOf<File>()

        try {
            val versionInfo = File(dir, "version.log")
            versionInfoProvider.getVersionInfo(context)
                .let { info -> SentryFileWriter(versionInfo).use { it.append(info) } }
            files.add(versionInfo)
        } catch (e: Exception) {
            Logger.e(TAG, "Error save versionInfo: ", e)
        }

        try {
            // listFiles returns null when the path is not a readable directory; both null and
            // empty are treated as failure below.
            val logFiles = logProvider.getLogsDir(context).listFiles()

            if (logFiles.isNullOrEmpty()) {
                // Thrown only to jump to the catch, so no logs.zip is added.
                throw IOException("Logs directory not exists or empty")
            }

            val zipfile = File(dir, "logs.zip")
            // All log files go into one archive in the feedback cache directory, written through
            // Sentry's instrumented stream.
            zipWriter.write(SentryFileOutputStream.Factory.create(FileOutputStream(zipfile), zipfile), logFiles)
            files.add(zipfile)
        } catch (e: Exception) {
            Logger.e(TAG, "Error save logs: ", e)
        }

        files
    }

    /**
     * The error effect is emitted before rethrowing, so the UI gets a message and the coroutine's
     * catch still resets the step to Idle.
     */
    private suspend fun saveReportToZip(files: List<File>, subject: String) {
        try {
            val reportFile = withContext(Dispatchers.IO) {
                // With app name "App" and screen "Settings" the subject becomes "App; Settings",
                // the same form createMailIntent uses.
                val newSubject = context.getString(StringResourceIds.app_name) + "; " + subject
                val subjectFile = File(fileProvider.getCacheDirectory(context), "subject.txt")
                    .apply { SentryFileWriter(this).use { it.append(newSubject) } }
                val filesToZip = (files + subjectFile).toTypedArray()
                // The subject file is zipped alongside the collected files; the returned string is
                // passed to the explanation dialog.
                fileProvider.saveToDownloads(context, "ParallelsReport.zip", filesToZip)
            }

            emitEffect { createReportReadyEvent(reportFile) }
            updateState { copy(step = Step.Idle) }
        } catch (e: Exception) {
            emitEffect { createErrorEvent() }
            throw e
        }
    }

    private fun shareFiles(files: List<File>) {
        // Without a mail app there is no chooser to show, so the files are saved as a zip instead.
        if (MailAppChecker.get(context).hasNoMailApp()) {
            updateState { copy(step = Step.SavingReportToZip(files)) }
        } else {
            // Addresses and screen name come from the state set by the click, read now rather than
            // captured earlier.
            val state = uiState
            createMailIntent(state.mailTo, state.mailCc, state.screenName, files)
                .let { emitEffect { createChooserEvent(it) } }
            updateState { copy(step = Step.Idle) }
        }
    }

    /**
     * Builds a SEND_MULTIPLE rfc822 intent with one To and one Cc address, attaching each file by
     * the URI fileProvider returns, then wraps it in a chooser. FLAG_ACTIVITY_NEW_TASK is added to
     * the chooser.
     */
    private fun createMailIntent(to: String, cc: String, screenName: String, files: List<File>): Intent {
        return Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "message/rfc822"

            putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            putExtra(Intent.EXTRA_CC, arrayOf(cc))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(StringResourceIds.app_name) + "; " + screenName)
            putExtra(Intent.EXTRA_TEXT, context.getString(StringResourceIds.default_technical_data_text))

            val uriList = files.map { fileProvider.getFileUri(context, it) }
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uriList))
        }.let { Intent.createChooser(it, context.getString(StringResourceIds.choose_email_application)) }
            .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
    }

    private fun createErrorEvent() : Effect {
        return Effect.ShowMessage(context.getString(StringResourceIds.error_collecting_technical_data))
    }

    private fun createReportReadyEvent(reportFile: String): Effect {
        // Reads the addresses from the current state at the moment the effect is built.
        return Effect.ShowExplanationDialog(uiState.mailTo, uiState.mailCc, reportFile)
    }

    private fun createChooserEvent(intent: Intent): Effect {
        return Effect.ShowMailClientChooser(intent)
    }

    /**
     * Unlike plain copy calls elsewhere, this replaces all four fields at once from the click
     * event.
     */
    private fun State.copyWith(step: Step, mailTo: String, mailCc: String, screenName: String) : State {
        return copy(step = step, mailTo = mailTo, mailCc = mailCc, screenName = screenName)
    }

}
