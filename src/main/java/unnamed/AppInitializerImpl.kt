/*
 * Runs application start-up work when the object is constructed. The init block first makes sure
 * the hinting script is present in the client's data directory. It then calls
 * CipherHelper.initMasterPassword with the context and RemoteClient, starts a CacheCleaner cleanup
 * and starts the logger helper. remoteClientObject is the only constructor parameter kept as a
 * property, because checkAssets needs it to find the data directory. Background work runs in the
 * coroutine scope delegated from createDefaultScope().
 */
package unnamed

import android.app.Application
import android.content.Context
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.ui.remote.desktop.RemoteScreenResolutionSource
import com.seltevio.ras.utils.CipherHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppInitializerImpl(
    context: Application,
    preferences: KeyboardSettings,
    fileUtils: FileUtils,
    rcc: RemoteClient,
    connectionManager: ConnectionManager,
    rcVideoFactory: RcVideoHolder,
    shortcutManager: ShortcutManager,
    private val remoteClientObject: RemoteClient2,
    trustManagersModel: TrustManagersModel,
    remoteClientModel: RemoteClientModel,
    remotePrintJobsManager: RemotePrintJobsManager,
    uiLifecycleWatcher: UiLifecycleWatcher,
    remoteAudioManager: AudioDeviceController,
    networkConnectionManager: NetworkConnectionManager,
    logLevelHandler: DebugLoggingListener,
    runInBackgroundLogic: RunInBackgroundLogic,
    pinLockManager: PinLockManager,
    loggerHelper: LoggerHelper,
    remoteScreenResolutionHandler: RemoteScreenResolutionSource
) : AppComponent3, CoroutineScope by createDefaultScope() {
    /**
     * checkAssets only launches the copy, so the steps after it start without waiting for the
     * script to be written.
     */
    init {
        checkAssets(context = context, preferences = preferences, fileUtils = fileUtils)
        CipherHelper.initMasterPassword(context, rcc)
        CacheCleaner(context).startCleanup()
        loggerHelper.start()
    }



    /**
     * Copies hinting.script from assets when the file is missing or the stored hinting version is
     * not 3. After a successful copy the version is set to 3, so later starts skip the copy while
     * the file exists.
     */
    private fun checkAssets(context: Context, preferences: KeyboardSettings, fileUtils: FileUtils) {
        val dataDir = remoteClientObject.getDataDir(context)
        val scriptsDir = File(dataDir, "scripts")
        // The scripts directory, with any missing parents, must exist before the script is copied
        // into it.
        if (!scriptsDir.exists()) {
            scriptsDir.mkdirs()
        }
        val script = File(scriptsDir, "hinting.script")
        // Example: file present and stored version 2 gives a copy; file present and version 3
        // gives none.
        if (!script.exists() || preferences.getHintingVersion() != 3) {
            val coroutine = CoroutineHolder()
            // The copy runs on Dispatchers.Default in this scope, so checkAssets returns at once;
            // the Job is handed to the holder.
            coroutine.setJob(launch(Dispatchers.Default, CoroutineStart.DEFAULT) {
                try {
                    val destination = scriptsDir.absolutePath
                    AssetCopier.copy(context, fileUtils, destination, "hinting.script")
                    // The version is written only when the copy returns without throwing, so a
                    // failed copy leaves the stored version as it was.
                    preferences.setHintingVersion(3)
                } catch (ex: Exception) {
                    // An Exception from the copy or the version write goes to the holder's error
                    // handler instead of leaving the coroutine.
                    coroutine.getErrorHandler().handle(ex)
                } finally {
                    // Runs after both success and failure.
                    coroutine.getFinallyHandler().run()
                }
            })
        }
    }

    companion object {
    }
}
