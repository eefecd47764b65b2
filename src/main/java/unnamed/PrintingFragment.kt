/*
 * Watches the remote print jobs of one connection and, on each update, handles the first queued
 * job according to the connection's printing mode. Disable drops the job, View copies its file
 * into a cache folder and opens a PDF viewer, and Print hands it to the system PrintManager
 * through PrintAdapter. A job is marked started before this choice and is removed once dropped,
 * once copied for viewing, or when the print framework finishes with the adapter.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.seltevio.access.utils.protobuffers.PrintJob_proto
import com.seltevio.ras.entities.PrintingSettings
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Fragment that watches the connection's remote print jobs and prints or views
 * each job as it becomes ready.
 */
class PrintingFragment : Fragment() {
    private val fileHelper by lazy { AppComponentHolder.from(this).getLocaleState() }
    private val printJobRepository by lazy { AppComponentHolder.from(this).printJobRepository() }
    private val notifier by lazy { AppComponentHolder.from(this).getFrameState() }
    /**
     * Requires the fragment to be built through newInstance; without that argument,
     * requireArguments or the non-null assertion throws on first use.
     */
    private val connectionId by lazy { requireArguments().getString(KEY_CONNECTION_ID)!! }

    init {
        // Fetches this connection's job list and reacts to each jobUpdates emission; the emitted
        // value is ignored and the current list is read instead.
        launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) {
            val printJobs = printJobRepository.getRemotePrintJobs(connectionId)
            printJobs
                .jobUpdates()
                .collect { onPrintJobReady(printJobs) }
        }
    }

    private fun onPrintJobReady(printJobs: RemotePrintJobs) {
        Logger.debug(TAG, "onPrintJobReady")
        // Only the first job is handled per update; with an empty list nothing happens.
        val printJob = printJobs.jobs().firstOrNull() ?: return

        // Marked started before any mode runs, even Disable, which removes it right away.
        printJobs.markStarted(printJob)
        val printMode = printJobs.connection.settings.printing.mode
        when (printMode) {
            PrintingSettings.PrintingMode.Disable -> printJobs.remove(printJob)
            PrintingSettings.PrintingMode.View -> viewAsPdf(printJobs, printJob)
            PrintingSettings.PrintingMode.Print -> doPrint(printJobs, printJob)
        }
    }

    private fun doPrint(printJobs: RemotePrintJobs, printJob: PrintJob_proto.PrintJob) {
        Logger.debug(TAG, "doPrint")
        val printManager = requireActivity().getSystemService(Context.PRINT_SERVICE) as PrintManager
        val colorMode =
            if (printJob.params.isColor) PrintAttributes.COLOR_MODE_COLOR else PrintAttributes.COLOR_MODE_MONOCHROME
        val mediaSize = PrintMediaSizes.mediaSizeFor(printJob.params.paperSize.toInt())
        val appName = getString(StringResourceIds.app_name)
        // The app name serves as both the resolution id and its label; the dots-per-inch come from
        // the job's horizontal and vertical values.
        val resolution = PrintAttributes.Resolution(
            appName,
            appName,
            printJob.params.horizontalResolution.toInt(),
            printJob.params.verticalResolution.toInt()
        )
        val printAttrs = PrintAttributes.Builder()
            .setColorMode(colorMode)
            .setMediaSize(mediaSize)
            .setResolution(resolution)
            .build()
        // The job stays queued here; PrintAdapter.onFinish removes it once the print framework is
        // done.
        printManager.print(
            printJob.params.name,
            PrintAdapter(printJobs, printJob),
            printAttrs
        )
    }

    private fun viewAsPdf(printJobs: RemotePrintJobs, printJob: PrintJob_proto.PrintJob) {
        Logger.debug(TAG, "viewAsPDF")
        val context = requireContext()
        val printingDir = File(fileHelper.getCacheDirectory(context), "printing")
        // The job name comes from the remote side, so keep it from leaving the printing folder
        val pdfFile = File(printingDir, printJob.params.name.replace('/', '_') + ".pdf")
        // Overwrites any earlier file of the same name, and the job is removed only after this
        // copy returns without throwing.
        File(printJob.printFilePath).copyTo(pdfFile, true)
        printJobs.remove(printJob)

        val fileUri = fileHelper.getFileUri(context, pdfFile)
        Logger.debug(TAG, "viewAsPDF uri: $fileUri")
        // The viewer starts in its own task and is not kept in history, and the read grant lets it
        // open the cache file through the URI.
        val viewPdfIntent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(fileUri, "application/pdf")
            .addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

        try {
            startActivity(viewPdfIntent)
        } catch (e: ActivityNotFoundException) {
            Logger.error(TAG, "Can't view as PDF", e)
            notifier.show(StringResourceIds.no_pdf_viewer)
        }
    }

    companion object Factory {
        private const val TAG = "PrintingFragment"
        private const val KEY_CONNECTION_ID = "$TAG.KEY_CONNECTION_ID"

        fun newInstance(connectionId: String): PrintingFragment = PrintingFragment().apply {
            arguments = Bundle().apply { putString(KEY_CONNECTION_ID, connectionId) }
        }
    }

    inner class PrintAdapter(
        private val printJobs: RemotePrintJobs,
        private val printJob: PrintJob_proto.PrintJob
    ) : PrintDocumentAdapter() {
        override fun onLayout(
            oldAttributes: PrintAttributes, newAttributes: PrintAttributes,
            cancellationSignal: CancellationSignal, callback: LayoutResultCallback,
            metadata: Bundle
        ) {
            // Page count and content type are reported as unknown, since the file is passed
            // through unread.
            val info = PrintDocumentInfo.Builder(printJob.params.name)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_UNKNOWN)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build()
            callback.onLayoutFinished(info, false)
        }

        override fun onWrite(
            pageRanges: Array<PageRange>, destination: ParcelFileDescriptor,
            cancellationSignal: CancellationSignal, callback: WriteResultCallback
        ) {
            // The copy runs on a new thread so onWrite returns at once; the result callback is
            // then called from that thread.
            Thread { writeDocument(destination, callback, pageRanges) }.start()
        }

        private fun writeDocument(
            destination: ParcelFileDescriptor,
            callback: WriteResultCallback,
            pages: Array<PageRange>
        ) {
            try {
                copyPrintFile(destination.fileDescriptor)
                callback.onWriteFinished(pages)
            } catch (e: IOException) {
                // Only IOException is reported as a write failure, with the exception's string
                // form as the message.
                callback.onWriteFailed(e.toString())
            }
        }

        private fun copyPrintFile(destinationFd: FileDescriptor) {
            fileHelper.copyStream(
                FileInputStream(printJob.printFilePath),
                FileOutputStream(destinationFd)
            )
        }

        override fun onFinish() {
            // Called when printing ends, whether completed or cancelled, so the job leaves the
            // queue either way.
            printJobs.remove(printJob)
        }
    }
}
