/*
 * Asks an external app to export its settings through an activity intent, then imports what it
 * returns. Two launchers share one result contract and differ only in their callback, which
 * carries an auto or manual flag through the whole import. A result with the expected action has
 * its settings and hwids text read from content URIs, and its calibration files are copied into
 * the import directory. The connections are then imported in a lifecycle-scoped coroutine, display
 * modes are synced, and analytics record whether the import came from migration or the menus.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.launch
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.seltevio.access.analytics.AnalyticsActionListeners
import com.seltevio.access.analytics.AnalyticsParams
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.TuxSettings
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException

/**
 * Import settings from Tux.
 */
class ImportSettingsFragment : Fragment() {

    companion object {
        private const val TAG = "ImportSettingsFragment"

        private fun createExportIntent(): Intent {
            return Intent("com.tux.client.EXPORT_SETTINGS_FOR_CLIENT")
        }

        /**
         * True only when some installed activity handles the export action; launchExportSettings
         * checks it first, because launching with no handler would throw
         * ActivityNotFoundException.
         */
        fun canResolveExport(packageManager: PackageManager): Boolean {
            return createExportIntent().resolveActivity(packageManager) != null
        }
    }

    private val fileManager: RemoteClient2 by lazy { remoteClientLocator().RemoteClient }
    /**
     * Registered while the fragment is constructed, since AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    private val importAutoLauncher: ActivityResultLauncher<Unit> = registerForActivityResult(ImportContract()) { intent -> onAutoImportResult(intent) }
    private val importManualLauncher: ActivityResultLauncher<Unit> = registerForActivityResult(ImportContract()) { intent -> onManualImportResult(intent) }
    private val settingsStore: CoroutineScope2 by lazy { configProvider().settingsStore }
    private val analyticsProvider: AnalyticsActionListeners.ConnectionSettingsActions by lazy { configProvider().analytics.connectionSettingsActions }
    private val notifier: UserMessageUtils by lazy { configProvider().userMessageUtils }
    private val fileCopier: FileRepository2 by lazy { configProvider().fileRepository }


    /**
     * Any result code other than RESULT_OK, including cancellation, becomes null, which the
     * callbacks' safe-call action check then ignores.
     */
    private class ImportContract : ActivityResultContract<Unit, Intent?>() {
        override fun createIntent(context: Context, input: Unit): Intent {
            return createExportIntent()
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
            return if (resultCode == Activity.RESULT_OK) intent else null
        }
    }

    private fun onAutoImportResult(data: Intent?) {
        // A null result or a result with any other action is dropped silently.
        if (data?.action == "com.seltevio.ras.IMPORT_SETTINGS_FROM_TUX") {
            handleImportIntent(true, data)
        }
    }

    @Suppress("DEPRECATION")
    fun onManualImportResult(data: Intent?) {
        if (data?.action == "com.seltevio.ras.IMPORT_SETTINGS_FROM_TUX") {
            handleImportIntent(false, data)
        }
    }

    /**
     * Failures from parsing or from starting the import are logged and shown as a generic error;
     * these include a missing settings URI, an unreadable stream or a rejected file name.
     */
    private fun handleImportIntent(isAuto: Boolean, data: Intent) {
        try {
            val tuxSettings = parseTuxSettings(data)
            importTuxSettings(isAuto, tuxSettings)
        } catch (e: Exception) {
            Logger.error(TAG, "Error reading data: ", e)
            notifier.show(StringResourceIds.error_unexpected)
        }
    }

    /**
     * Launch "Export settings for Client" intent to Tux
     */
    fun launchExportSettings(isAuto: Boolean) {
        val packageManager = requireActivity().packageManager
        if (canResolveExport(packageManager)) (if (isAuto) importAutoLauncher else importManualLauncher).launch()
    }

    private fun importTuxSettings(isAuto: Boolean, settings: TuxSettings) {
        val importer = configProvider().clientSettingsModel

        val progress = CoroutineHolder()
        // Because the coroutine is tied to the fragment's lifecycle, destroying the fragment
        // cancels it. An empty import skips both the display-mode sync and analytics.
        progress.job = lifecycleScope.launch(DispatcherHolder.Instance.primaryDispatcher) {
            try {
                val importedConnections = importer.importConnections(settings)
                if (importedConnections.isNotEmpty()) {
                    settingsStore.syncDisplayModes(importedConnections)
                    trackImportedServers(isAuto, importedConnections)
                }
            } catch (e: Exception) {
                progress.errorHandler(e)
            } finally {
                progress.finallyHandler()
            }
        }
        progress.errorHandler = { t -> Logger.error(TAG, t) }
    }

    private fun getFileName(uri: Uri): String {
        // Setting the decoded path as the encoded path makes an escaped slash split segments, so a
        // path segment "dir%2Fcal.bin" yields "cal.bin". The !! throws when the URI has no path
        // segments.
        return uri.buildUpon().encodedPath(uri.path).build().lastPathSegment!!
    }

    @Throws(FileNotFoundException::class)
    private fun requireInImportDir(targetFile: File, fileName: String): File {
        // The target is accepted only if its canonical parent equals the canonical import
        // directory, so a name such as ".." resolves outside it and raises FileNotFoundException.
        val dir = targetFile.absoluteFile.parentFile?.canonicalFile
        if (targetFile.name != fileName || dir == null || targetFile.canonicalFile.parentFile != dir) {
            throw FileNotFoundException(fileName)
        }
        return targetFile
    }

    @Suppress("NestedBlockDepth")
    @Throws(FileNotFoundException::class)
    private fun parseTuxSettings(data: Intent): TuxSettings {
        val context = requireContext()

        val uriSettings = data.getParcelable("settings", Uri::class.java)
        val strSettings = uriSettings?.let { fileCopier.readText(context, it) }
        val uriHwids = data.getParcelable("hwids", Uri::class.java)
        val strHwids = uriHwids?.let { fileCopier.readText(context, it) }
        // Settings text is required, and the !! throws when its URI is absent or unread; hwids may
        // be null.
        val settings = TuxSettings(strSettings!!, strHwids)
        val importDir = fileManager.getImportDir(context)

        //CalIdx
        data.getParcelable("CalIdx", Uri::class.java)?.let {
            val fileName = getFileName(it)
            val targetFile = requireInImportDir(File(importDir, fileName), fileName)
            fileCopier.copyTo(context, it, targetFile)
        }

        //CalFiles
        val calFiles = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            data.getParcelableArrayListExtra(
                "CalFiles",
                Uri::class.java
            ) else @Suppress("DEPRECATION") data.getParcelableArrayListExtra<Uri>("CalFiles")

        // The first rejected name throws and stops the loop, so the settings are never imported.
        calFiles?.forEach {
            val fileName = getFileName(it)
            val targetFile = requireInImportDir(File(importDir, fileName), fileName)
            fileCopier.copyTo(context, it, targetFile)
        }
        return settings
    }

    private fun trackImportedServers(isAuto: Boolean, servers: List<ConnectionSettings>) {
        // The launcher flag picks the reported source: auto maps to the migration dialog and
        // manual to the app menus.
        val importingEvent = if (isAuto) AnalyticsParams.ImportSource.MIGRATION_DIALOG else AnalyticsParams.ImportSource.APP_MENUS
        analyticsProvider.onConnectionsImported(importingEvent, servers)
    }
}
