/*
 * Keeps home-screen shortcuts in step with the applications a remote client reports. Event
 * handlers hand their work to coroutines launched on the primary dispatcher, which run
 * checkApplication, removeApplication or deleteAllShortcuts. These compare each application's
 * flags and the connection's createShortcutsAllowed setting with two in-memory id sets, call the
 * virtual shortcuts manager on the secondary dispatcher, and write any changed set back to
 * preferences. Icons are scaled bitmaps from createIcon, while createShortcut instead publishes a
 * native shortcut with a launch intent. Adding a desktop id or deleting a virtual shortcut
 * schedules one debounced toast on the main looper.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.seltevio.access.utils.protobuffers.App_proto.App
import com.seltevio.access.utils.protobuffers.Desktop_proto
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.ras.entities.Connection
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.normalized
import com.seltevio.ras.entities.toConnectionSettings
import com.seltevio.ras.ui.remote.shortcuts.VirtualShortcutsManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ApplicationShortcutManager(
    private val context: Context,
    private val virtualShortcutsManager: VirtualShortcutsManager,
    private val nativeShortcutManager: NativeShortcutPublisher,
    private val userMessageUtils: UserMessageUtils,
    private val remoteClientObject: RemoteClient2,
    private val remoteClientModel: RemoteClientModel,
    private val clientSettingsModel: ClientSettingsModel,
    private val applicationIconManager: ApplicationIconManager,
    private val navigator: Navigator,
    private val preferences: KeyboardSettings,
    private val bitmapUtils: BitmapUtils,
    private val crashLogger: CrashLogger,
) : ShortcutManager, CoroutineScope {
    companion object {
    }

    private val scope = createDefaultScope()

    /**
     * Every launch in this class runs in the scope created above, so its jobs share that scope's
     * lifetime.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    // Shortcut keys are the string form of the application item URI
    private var desktopShortcutIds = preferences.desktopShortcutIds.toMutableSet()
    /**
     * Both sets are mutable copies of the stored ids, and the whole set is written back after each
     * change. deleteAllShortcuts replaces startupShortcutIds with a new set rather than editing
     * it.
     */
    private var startupShortcutIds = preferences.startUpShortcutIds.toMutableSet()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted on the main looper because it shows a toast, while the code that schedules it runs in
     * coroutines.
     */
    private val saveToastRunnable = Runnable {
        showShortcutsChangedToast()
    }

    /**
     * This block comes after every field declaration, so the sets, handler and runnable are
     * already initialized when this instance is passed to register.
     */
    init {
        remoteClientObject.register(this)
    }

    private fun saveStartupShortcuts() {
        preferences.startUpShortcutIds = startupShortcutIds
    }

    /**
     * Cancels any pending toast before posting a new one, so a burst of changes shows a single
     * toast. For example, three apps added 100 ms apart give one toast 500 ms after the third.
     */
    private fun scheduleShortcutsChangedToast() {
        handler.removeCallbacks(saveToastRunnable)
        handler.postDelayed(saveToastRunnable, 500)
    }

    private fun showShortcutsChangedToast() {
        userMessageUtils.showToast(R.string.toast_dashboard_automatic_shortcuts_list_changed)
    }

    /**
     * If no icon can be built, && stops before publishing and returns false. Otherwise the result
     * is whatever the native publisher reports.
     */
    override suspend fun createShortcut(appItem: AppItem): Boolean {
        val icon = createIcon(appItem)
        return icon != null && addShortcutToDesktop(appItem, icon)
    }

    private fun saveDesktopShortcuts() {
        preferences.desktopShortcutIds = desktopShortcutIds
    }


    /**
     * Finds the application's remote desktop by its URI and looks up that server's connection
     * settings. It returns with no change when the client settings hold no connection for the
     * server.
     */
    private suspend fun checkApplication(application: App) {
        val remoteDesktop = remoteClientModel.get(toUri(application))
        val clientSettings = clientSettingsModel.getSettings()
        val serverId = remoteDesktop.desktop.serverId
        val connectionSettings = clientSettings.findConnection(serverId) ?: return
        val dashboard = remoteDesktop.dashboardModel
        val appItem = createAppItem(dashboard, application)
        val id = appItem.uri.toString()

        val desktopShortcutsAllowed = connectionSettings.createShortcutsAllowed
        val needDesktopShortcut = application.getNeedDesktopShortcut()

        // There are three outcomes for desktop shortcuts. If allowed and needed but not yet
        // recorded, the shortcut is created, a toast is scheduled and the id is saved. If not
        // allowed or not needed but recorded, it is deleted and the id is dropped. If allowed,
        // needed and already recorded, createVirtualShortcut runs again, which rewrites it only
        // when its name or icon changed. A case with no shortcut needed and none recorded does
        // nothing.
        if (desktopShortcutsAllowed && needDesktopShortcut && !desktopShortcutIds.contains(id)) {
            createVirtualShortcut(connectionSettings, appItem)
            scheduleShortcutsChangedToast()
            desktopShortcutIds.add(id)
            saveDesktopShortcuts()
        } else if ((!desktopShortcutsAllowed || !needDesktopShortcut) && desktopShortcutIds.contains(id)) {
            deleteVirtualShortcut(connectionSettings.serverId, appItem)
            desktopShortcutIds.remove(id)
            saveDesktopShortcuts()
        } else if (desktopShortcutsAllowed && needDesktopShortcut && desktopShortcutIds.contains(id)) {
            createVirtualShortcut(connectionSettings, appItem)
        }

        // Startup ids follow only the application's own flag. The connection's
        // createShortcutsAllowed setting is not consulted here.
        if (application.getNeedStartUpShortcut() && !startupShortcutIds.contains(id)) {
            startupShortcutIds.add(id)
            saveStartupShortcuts()
        } else if (!application.getNeedStartUpShortcut() && startupShortcutIds.contains(id)) {
            startupShortcutIds.remove(id)
            saveStartupShortcuts()
        }
    }

    /**
     * The isFolderShortcutCreated flag limits the refresh to the first call ever. The flag is set
     * before refresh, so a refresh that throws is not retried.
     */
    private fun createInitialDesktopShortcuts() {
        if (!preferences.isFolderShortcutCreated) {
            preferences.isFolderShortcutCreated = true
            virtualShortcutsManager.refresh(context)
        }
    }

    override suspend fun updateVirtualShortcutDesktop(settings: ConnectionSettings): Boolean {
        // Returns false when the shortcuts file holds no desktop for settings.serverId.
        return withContext(DispatcherHolder.Instance.secondaryDispatcher) {
            val shortcutFile = remoteClientObject.getDataDir(context)
            val desktop =
                virtualShortcutsManager.getDesktop(shortcutFile, settings.serverId) ?: return@withContext false
            // A stored desktop whose name differs from settings.name is passed to removeDesktop
            // under its serverId with the new name. The result is true whether or not the names
            // matched.
            if (desktop.name != settings.name) virtualShortcutsManager.removeDesktop(
                context,
                VirtualShortcutsManager.Shortcut.Desktop(settings.serverId, settings.name)
            )
            true
        }
    }

    @EventHandler("DataAdded")
    fun onApplicationAdded(application: App) {
        // This local shadows the class's Context field inside the handler. The finally block
        // signals completion whether checkApplication succeeds or throws, and an Exception is
        // passed to the holder's exceptionHandler rather than escaping the coroutine.
        val context = CoroutineHolder()
        context.attach(launch(DispatcherHolder.Instance.primaryDispatcher) {
            try {
                checkApplication(application)
            } catch (e: Exception) {
                context.exceptionHandler.handle(e)
            } finally {
                context.completionHandler.complete()
            }
        })
    }

    @EventHandler("DataChanged")
    fun onApplicationChanged(application: App) {
        val context = CoroutineHolder()
        context.attach(launch(DispatcherHolder.Instance.primaryDispatcher) {
            try {
                checkApplication(application)
            } catch (e: Exception) {
                context.exceptionHandler.handle(e)
            } finally {
                context.completionHandler.complete()
            }
        })
    }

    @EventHandler("DataRemoved")
    fun onApplicationRemoved(application: App) {
        val context = CoroutineHolder()
        context.attach(launch(DispatcherHolder.Instance.primaryDispatcher) {
            try {
                removeApplication(application)
            } catch (e: Exception) {
                context.exceptionHandler.handle(e)
            } finally {
                context.completionHandler.complete()
            }
        })
    }


    @EventHandler("RedirectionPolicyApplied")
    fun onRedirectionPolicyApplied(connection: Connection) {
        val context = CoroutineHolder()
        context.attach(launch(DispatcherHolder.Instance.primaryDispatcher) {
            try {
                deleteAllShortcuts(connection.settings.serverId)
            } catch (e: Exception) {
                context.exceptionHandler.handle(e)
            } finally {
                context.completionHandler.complete()
            }
        })
    }

    @EventHandler("DataRemoved")
    fun onConnectionRemoved(server: Server) {
        val connectionSettings = server.toConnectionSettings()
        Logger.e("RasShortcutManager", "[onConnectionRemoved]: ${connectionSettings.normalized()}")
        deleteConnectionsShortcuts(connectionSettings.serverId)
    }

    override suspend fun deleteAllShortcuts(connectionId: String) {
        // Any stored id whose string contains connectionId is selected, as a substring match on
        // the whole item URI. For example, a connectionId of "s1" matches every stored URI
        // containing "s1".
        val ids = desktopShortcutIds.filter { it.contains(connectionId) }

        for (i in ids) {
            // the shortcut's file is named by the app id, the item URI's last segment
            deleteDesktopShortcut(connectionId, Uri.parse(i).lastPathSegment ?: i)
            desktopShortcutIds.remove(i)
        }

        saveDesktopShortcuts()

        // Startup ids are dropped for the connection without any file work, because they are kept
        // only in preferences.
        val startn = startupShortcutIds.filter { !it.contains(connectionId) }
        startupShortcutIds = startn.toMutableSet()
        saveStartupShortcuts()
    }

    override fun deleteConnectionsShortcuts(connectionId: String) {
        val context = CoroutineHolder()
        context.attach(launch(DispatcherHolder.Instance.primaryDispatcher) {
            try {
                deleteAllShortcuts(connectionId)
            } catch (e: Exception) {
                context.exceptionHandler.handle(e)
            } finally {
                context.completionHandler.complete()
            }
        })
    }

    /**
     * Does nothing when no icon can be built. Otherwise files are touched only if no shortcut is
     * stored for this app id, its name differs, or its bitmap differs by sameAs (size, config and
     * pixels). An unchanged shortcut is left alone.
     */
    private suspend fun createVirtualShortcut(
        connectionSettings: ConnectionSettings,
        applicationItem: AppItem,
    ) {
        // The icon is built on the caller's (main) thread, where the core takes requests; the files are written off it.
        val icon = createIcon(applicationItem)
        withContext(DispatcherHolder.Instance.secondaryDispatcher) {
            if (icon != null) {
                val desktop = VirtualShortcutsManager.Shortcut.Desktop(
                    connectionSettings.serverId,
                    connectionSettings.name
                )
                val shortcutFile = remoteClientObject.getDataDir(context)
                val existingShortcut =
                    virtualShortcutsManager.getShortcut(shortcutFile, connectionSettings.serverId, applicationItem.id)
                if (existingShortcut == null || existingShortcut.name != applicationItem.name || !existingShortcut.icon.sameAs(
                        icon
                    )
                ) {
                    // Both calls get the same Desktop value built from the connection's serverId
                    // and name. The image shortcut carries the app's id, name, URI and the freshly
                    // built icon.
                    virtualShortcutsManager.removeDesktop(context, desktop)
                    virtualShortcutsManager.removeShortcut(
                        context,
                        desktop,
                        VirtualShortcutsManager.Shortcut.ImageShortcut(applicationItem.id,
                            applicationItem.name,
                            applicationItem.uri,
                            icon)
                    )
                    createInitialDesktopShortcuts()
                }
            }
        }
    }

    /**
     * Unlike deleteAllShortcuts, this path also schedules the changed-list toast.
     */
    private suspend fun deleteVirtualShortcut(
        connectionId: String,
        applicationItem: AppItem,
    ) {
        deleteDesktopShortcut(connectionId, applicationItem.id)
        scheduleShortcutsChangedToast()
    }

    /**
     * The work runs on the secondary dispatcher through the manager's createShortcutFile, keyed by
     * connection id and app id.
     */
    suspend fun deleteDesktopShortcut(connectionId: String, applicationId: String) {
        withContext(DispatcherHolder.Instance.secondaryDispatcher) {
            virtualShortcutsManager.createShortcutFile(
                context,
                connectionId,
                applicationId
            )
        }
    }

    /**
     * Returns null when the app icon is not a BitmapDrawable or the bitmap allocation runs out of
     * memory, which is logged. The result is a square ARGB_8888 bitmap with sides of
     * launcherLargeIconSize pixels.
     */
    private suspend fun createIcon(application: AppItem, badgeImageResId: Int? = null): Bitmap? {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val launcherLargeIconSize = am.launcherLargeIconSize
        val applicationIconDrawable = applicationIconManager.getIcon(application) as? BitmapDrawable ?: return null
        val applicationIcon = applicationIconDrawable.bitmap
        val fromRect = RectF(0.0f, 0.0f, applicationIcon.width.toFloat(), applicationIcon.height.toFloat())
        val toRect = RectF(0.0f, 0.0f, launcherLargeIconSize.toFloat(), launcherLargeIconSize.toFloat())
        // This gives a typed null, so the variable can stay null if allocation fails.
        var shortcutIcon = null as? Bitmap
        try {
            shortcutIcon = Bitmap.createBitmap(
                launcherLargeIconSize, launcherLargeIconSize,
                Bitmap.Config.ARGB_8888
            )
        } catch (t: OutOfMemoryError) {
            crashLogger.log("Failed to create a shortcut icon", t)
        }

        shortcutIcon?.let { shortcutIcon ->
            val canvas = Canvas(shortcutIcon)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            val matrix = Matrix()
            // ScaleToFit.CENTER keeps the aspect ratio and centres the image. For example, a 96x48
            // icon on a 192 canvas scales by 2 to 192x96 and is drawn 48 px from the top.
            matrix.setRectToRect(fromRect, toRect, Matrix.ScaleToFit.CENTER)
            canvas.drawBitmap(applicationIcon, matrix, paint)
            // With no badge resource id, which is the default, the icon is returned without a
            // badge.
            badgeImageResId?.let { drawBadge(context, canvas, paint, it) }
        }
        return shortcutIcon
    }

    private fun addShortcutToDesktop(application: AppItem, icon: Bitmap): Boolean {
        // The launch intent opens the item's URI. The item id is passed as the native shortcut id.
        val intent = navigator.intentFactory.createLaunchIntent(context, application.uri)
        return nativeShortcutManager.publish(application.id, application.name, icon, intent)
    }

    // Draws the badge in the bottom-right corner of the icon
    private fun drawBadge(context: Context, canvas: Canvas, paint: Paint, imageResId: Int) {
        // The badge is decoded at the launcher icon density. If decoding runs out of memory
        // (logged) or returns null, no badge is drawn.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val density = am.launcherLargeIconDensity
        val badge = try {
            bitmapUtils.decodeResource(context, imageResId, density, true)
        } catch (e: OutOfMemoryError) {
            crashLogger.log("Failed to load a shortcut background icon", e)
            return
        } ?: return
        // For example, a 64 px badge on a 192 px canvas is drawn at (128, 128). A badge larger
        // than the canvas gives negative offsets and is clipped.
        val x = canvas.width - badge.width
        val y = canvas.height - badge.height
        canvas.drawBitmap(badge, x.toFloat(), y.toFloat(), paint)
    }

    private fun toUri(app: App): Uri {
        return remoteClientObject.uriOf(app)
    }

    /**
     * Nothing is removed while the desktop is Disconnected. Removal also depends on the removed
     * app's own flags, so an id recorded under a flag that is now false stays in its set.
     */
    private suspend fun removeApplication(applicationEvent: App) {
        val remoteDesktop = remoteClientModel.get(toUri(applicationEvent))
        if (remoteDesktop.desktop.connectionInfo.state == Desktop_proto.Desktop.ConnectionInfo.State.Disconnected) {
            return
        }
        val appModel = remoteDesktop.dashboardModel
        if (applicationEvent.getNeedDesktopShortcut()) {
            val appItem = createAppItem(appModel, applicationEvent)
            val id = appItem.uri.toString()
            if (desktopShortcutIds.contains(id)) {
                // Here the connection id comes from the desktop's getDesktopId(), whereas
                // checkApplication uses connectionSettings.serverId.
                deleteVirtualShortcut(remoteDesktop.desktop.getDesktopId(), appItem)
                desktopShortcutIds.remove(id)
                saveDesktopShortcuts()
            }
        }
        if (applicationEvent.getNeedStartUpShortcut()) {
            val id = createAppItem(appModel, applicationEvent).uri.toString()
            if (startupShortcutIds.contains(id)) {
                startupShortcutIds.remove(id)
                saveStartupShortcuts()
            }
        }
    }
}
