package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.seltevio.ras.entities.Connection
import android.webkit.MimeTypeMap
import com.seltevio.access.ui.help.HelpActivity
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.access.ui.remote.RemoteDesktopActivity
import com.seltevio.access.ui.remote.options.SessionSettingsActivity
import com.seltevio.access.ui.remote.shortcuts.LaunchShortcutActivity
import com.seltevio.access.ui.servers.ServersActivity
import com.seltevio.access.ui.settings.SettingsActivity
import com.seltevio.access.utils.protobuffers.ClientControlPolicy_proto.ClientControlPolicy
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.filemanager.FileManagerActivity
import com.seltevio.ras.ui.servers.EditServerActivity
import java.io.File

/**
 * Opens each screen as its activity: the servers list ([ServersActivity]), settings, files,
 * add/edit server, help, and a desktop or app context URI as [RemoteDesktopActivity].
 */
class NavigatorImpl(
    private val context: Context,
    private val fileRepository: FileRepository2,
) : Navigator, Navigator.IntentFactory, Navigator.FileOpener, Navigator.Launcher,
    Navigator.ApplicationLauncher, Navigator.SystemSettings, Navigator.MainScreen {

    private var listener: Navigator.Listener? = null

    override val intentFactory: Navigator.IntentFactory get() = this
    override val opener: Navigator.FileOpener get() = this
    override val launcher: Navigator.Launcher get() = this
    override val feedbackHelper: Navigator.MainScreen get() = this

    override fun applicationLauncher(): Navigator.ApplicationLauncher = this

    override fun systemSettings(): Navigator.SystemSettings = this

    override fun setListener(listener: Navigator.Listener?) {
        this.listener = listener
    }

    /** A listener that opens the desktop itself wins; else the remote desktop screen shows it. */
    override fun navigate(context: Context, contextUri: Uri, appArgs: String?, source: Navigator.Source) {
        if (listener?.onOpenDesktop(context, contextUri, appArgs) == true) return
        context.startActivity(RemoteDesktopActivity.createDesktopIntent(context, contextUri, appArgs, source))
    }

    override fun navigate(context: Context, startPoint: StartPoint, bitmapFile: File?, reportId: String) =
        HelpActivity.start(context, bitmapFile, reportId, startPoint)

    override fun openSettings(activity: Activity) = SettingsActivity.start(activity)

    override fun openDesktopSettings(activity: Activity, desktopUri: Uri, connection: Connection) =
        SessionSettingsActivity.start(activity, desktopUri, connection)

    override fun openFiles(activity: Activity) = FileManagerActivity.start(activity)

    override fun openAddServer(activity: Activity, server: Server?, policy: ClientControlPolicy) {
        if (server == null) EditServerActivity.startAdd(activity, policy)
        else EditServerActivity.startEdit(activity, server, policy)
    }

    override fun openDesktop(context: Context, desktopUri: Uri, fsEntryUri: Uri?, fsAppId: String?) {
        context.startActivity(
            RemoteDesktopActivity.createDesktopIntent(context, desktopUri, null, Navigator.Source.ServersList))
    }

    override fun openUrl(context: Context, url: String) {
        OpenWithUtils().openUrl(context, url)
    }

    override fun connect(activity: Activity, serverId: String) =
        activity.startActivity(ServersActivity.createConnectIntent(activity, serverId))

    override fun open(activity: Activity) = openMainScreen(activity)

    override fun navigateToLogin(activity: Activity) = exitDesktop(activity)

    override fun navigateBack(activity: Activity) = activity.finish()

    /** Back to the servers list, above which nothing stays. */
    override fun exitDesktop(activity: Activity) {
        activity.startActivity(Intent(activity, ServersActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        activity.finish()
    }

    override fun close(activity: Activity) = activity.finish()

    override fun finishActivity(activity: Activity) = activity.finish()

    override fun showMessage(message: String) {
        UserMessageUtils(context).showMessage(message)
    }

    override fun createIntent(context: Context, uri: Uri): Intent =
        RemoteDesktopActivity.createDesktopIntent(context, uri, null, Navigator.Source.Intent)

    /** A shortcut intent carries no serializable extras: it goes through the shortcut trampoline. */
    override fun createLaunchIntent(context: Context, uri: Uri): Intent {
        val type = createIntent(context, uri).type!!
        return LaunchShortcutActivity.create(context, type, uri)
    }

    override fun open(context: Context, file: File) {
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(fileRepository.getFileUri(context, file), type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null))
    }

    override fun launch(context: Context, intent: Intent, source: Navigator.Source) =
        context.startActivity(RemoteDesktopActivity.createIntent(context, intent, source))

    override fun launch(activity: Activity, uri: Uri, appArgs: String?, source: Navigator.Source) =
        activity.startActivity(RemoteDesktopActivity.createDesktopIntent(activity, uri, appArgs, source))

    /** Opens a system settings screen about this app. */
    override fun open(context: Context, action: String) {
        context.startActivity(Intent(action, Uri.fromParts("package", context.packageName, null)))
    }

    override fun openMainScreen(activity: Activity) =
        activity.startActivity(Intent(activity, ServersActivity::class.java))

    override fun showDisconnectMessage(activity: Activity, request: DisconnectRequest) =
        ServersActivity.launchDisconnected(activity, request)
}
