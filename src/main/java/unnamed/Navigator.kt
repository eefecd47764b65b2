package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.seltevio.ras.entities.Connection
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.access.utils.protobuffers.ClientControlPolicy_proto.ClientControlPolicy
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import java.io.File

/**
 * The app's navigation: each screen opens as the activity that shows it, and a desktop or app
 * context URI opens the remote desktop. [NavigatorImpl] is the implementation.
 */
interface Navigator {
    /** Where a navigation to a desktop or app came from; the remote desktop screen acts on it. */
    enum class Source { ServersList, AppShortcut, AutoShortcut, Intent, CustomIntent, Get2xa }

    /** Asked first when a desktop is to be opened; true when it opened the desktop itself. */
    interface Listener {
        fun onOpenDesktop(context: Context, desktopUri: Uri, appArgs: String?): Boolean
    }

    interface IntentFactory {
        /** The intent that shows the desktop or app of [uri]. */
        fun createIntent(context: Context, uri: Uri): Intent

        /** The intent of a home-screen shortcut that launches the app of [uri]. */
        fun createLaunchIntent(context: Context, uri: Uri): Intent
    }

    interface FileOpener {
        fun open(context: Context, file: File)
    }

    interface Launcher {
        fun launch(context: Context, intent: Intent, source: Source)
    }

    interface ApplicationLauncher {
        fun launch(activity: Activity, uri: Uri, appArgs: String?, source: Source)
    }

    interface SystemSettings {
        fun open(context: Context, action: String)
    }

    interface MainScreen {
        fun openMainScreen(activity: Activity)
        fun showDisconnectMessage(activity: Activity, request: DisconnectRequest)
    }

    val intentFactory: IntentFactory
    val opener: FileOpener
    val launcher: Launcher
    val feedbackHelper: MainScreen

    fun applicationLauncher(): ApplicationLauncher
    fun systemSettings(): SystemSettings
    fun setListener(listener: Listener?)

    fun navigate(context: Context, contextUri: Uri, appArgs: String?, source: Source)
    fun navigate(context: Context, startPoint: StartPoint, bitmapFile: File?, reportId: String)
    fun openSettings(activity: Activity)
    fun openDesktopSettings(activity: Activity, desktopUri: Uri, connection: Connection)
    fun openFiles(activity: Activity)
    fun openAddServer(activity: Activity, server: Server?, policy: ClientControlPolicy)
    fun openDesktop(context: Context, desktopUri: Uri, fsEntryUri: Uri?, fsAppId: String?)
    fun openUrl(context: Context, url: String)
    fun connect(activity: Activity, serverId: String)

    /** Opens the main screen, the servers list. */
    fun open(activity: Activity)
    fun navigateToLogin(activity: Activity)
    fun navigateBack(activity: Activity)
    /** A settings screen has set its result: it closes. */
    fun notifyChanged(activity: Activity) = navigateBack(activity)

    /** Leaves a screen whose work is handed on (the export screen after the share sheet). */
    fun presentDeviceForm(activity: Activity) = navigateBack(activity)
    fun exitDesktop(activity: Activity)
    fun close(activity: Activity)
    fun finishActivity(activity: Activity)
    /** Asked from outside to disconnect: the remote sessions close as the servers list comes back. */
    fun disconnect(activity: Activity) = exitDesktop(activity)
    /** The navigation that opens the screen behind the launch screen. */
    fun secondaryNavigation(): Navigator = this
    fun showMessage(message: String)
}

/** A listener that lets the navigator open every desktop. */
open class NavigatorListenerAdapter : Navigator.Listener {
    override fun onOpenDesktop(context: Context, desktopUri: Uri, appArgs: String?): Boolean = false
}
