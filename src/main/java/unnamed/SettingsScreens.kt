package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.compose.ui.text.TextStyle
import androidx.fragment.app.DialogFragment
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.ScrollView
import kotlin.math.roundToInt
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlinx.coroutines.CoroutineScope
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.ras.entities.DisplayCapabilities
import com.seltevio.ras.entities.DisplaySettings
import com.seltevio.ras.entities.toConnectionSettings
import com.seltevio.ras.ui.settings.RasListDialogPreference
import com.seltevio.ras.ui.settings.RasPreference

// The settings screens' window set-up under the names each screen calls it by.
fun Activity.applyWindowPadding(isLight: Boolean, isTransparent: Boolean) = setupSystemBars(isLight, isTransparent)
fun Activity.configureInsets(isLight: Boolean, isTransparent: Boolean) = setupSystemBars(isLight, isTransparent)
fun Activity.applyInsets(isLight: Boolean, isTransparent: Boolean) = setupSystemBars(isLight, isTransparent)
fun Activity.configureWindow(applyBottom: Boolean) = applyActionBarInsets(applyBottom)
fun Activity.applyWindowStyle(applyBottom: Boolean) = applyActionBarInsets(applyBottom)

fun <T : Parcelable> Intent.getParcelable(key: String, type: Class<T>): T? = getParcelableExtraCompat(key, type)

/** The fragment in the container, or a new one added there (after recreation the old one is kept). */
fun <T : Fragment> FragmentManager.findOrCreateFragment(containerId: Int, create: () -> T): T {
    @Suppress("UNCHECKED_CAST")
    return findFragmentById(containerId) as T? ?: create().also {
        beginTransaction().add(containerId, it).commitNow()
    }
}

fun ActivityResultLauncher<Unit>.launch() = launch(Unit)

/** Starts the intent's screen and reports when it returns. */
typealias LaunchIntentContract = ActivityResultContracts.StartActivityForResult

fun Boolean.toVisibility(): Int = toVisibilityOrGone()

/** A row waiting for its value is dimmed and takes no input. */
fun RasPreference.setLoading(loading: Boolean) {
    alpha = if (loading) 0.5f else 1f
}

/** The value a preference row shows, whatever its kind. */
var RasPreference.preferenceValue: Any?
    get() = PreferenceValues.read(this)
    set(value) {
        if (value != null) PreferenceValues.write(this, value)
    }

val RasListDialogPreference.entry: CharSequence? get() = getEntry()

object PreferenceHelper {
    fun onPreferenceChange(preference: RasPreference, value: Any) = PreferenceValues.write(preference, value)
}

/** Access to the external (desktop) display: the overlay permission it needs. */
fun ServiceLocator.externalDisplayAccess(): DexDisplayManager = getDeviceList()

fun DexDisplayManager.isGranted(): Boolean = canDrawOverlays()

fun DexDisplayManager.requestIntent(): Intent = getOverlayPermissionIntent()

/** Which settings the device offers: the external display switch shows only with a desktop display. */
class SettingsManager(private val displays: DexDisplayManager) {
    val isVisible: Boolean get() = displays.getDesktopDisplay() != null
}

val ServiceLocator.settingsManager: SettingsManager get() = SettingsManager(getDeviceList())

fun AppComponentHolder.component(context: Context): ServiceLocator = from(context)

fun LifecycleOwner.launchRepeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    launchAndRepeatOnLifecycle(state, block)

/**
 * A server's launcher shortcuts as the edit-server screen keeps them: dropped when the server's
 * address changes, renamed with it otherwise.
 */
class ServerFavorites(private val shortcuts: ShortcutManager) {
    suspend fun remove(serverId: String) = shortcuts.deleteAllShortcuts(serverId)

    suspend fun update(server: Server) = shortcuts.updateVirtualShortcutDesktop(server.toConnectionSettings())
}

val AppComponent2.favorites: ServerFavorites get() = ServerFavorites(getUpdateChecker())

typealias BaseSettingsActivity = SaveableSettingsActivity

var KeyboardSettings.customVideoModes: List<DisplaySettings.VideoMode>
    get() = getCustomVideoModes()
    set(value) = setCustomVideoModes(value)

fun RasPreference.setBackgroundResourceId(resId: Int) {
    backgroundResourceId = resId
}

/** A seekbar scale (a percentage) as a factor, and back. */
fun Int.toScalingFloat(): Float = this / 100f

fun Float.scalingFromFloat(): Int = (this * 100).roundToInt()

fun ScrollView.scrollToChild(view: View) = scrollToView(view)

fun ServiceLocator.remoteClientModel(): RemoteClientModel = getCoreStore()

/** The display limits and video modes the client offers for a custom resolution (the core's defaults). */
class ClientConfiguration(private val capabilities: DisplayCapabilities) {
    fun displayCapabilities(): DisplayCapabilities = capabilities
}

fun RemoteClientModel.configuration(): ClientConfiguration = ClientConfiguration(displayDefaults)

fun DisplayCapabilities.constraints(): DisplayCapabilities.VideoFrameConstraints = videoFrameConstraints

/** Runs block with the view's new focus state on every focus change. */
fun View.doOnFocusChange(block: (Boolean) -> Unit) = setOnFocusChangeListener { _, hasFocus -> block(hasFocus) }

typealias ViewModelFactoryBuilder = InitializerViewModelFactoryBuilder

/** The root component, for the screens that reach it from their context. */
val Context.appComponent: AppComponent2 get() = AppComponentHolder.get(this)

fun AppComponent2.fileUtils(): FileRepository2 = getFileUtils()

fun AppComponent2.shareHandler(): ShareHandler = getAccessibility()

fun AppComponent2.clientSettingsModel(): ClientSettingsModel = getNavigator()

fun configureWindow(activity: Activity, isLight: Boolean, isTransparent: Boolean) = activity.setupSystemBars(isLight, isTransparent)

val TitleSmall: TextStyle get() = TextStyleDefaults.titleSmall
val HeadlineSmall: TextStyle get() = TextStyleDefaults.headlineSmall

/** A progress spinner the user waits on while the servers are exported. */
class ProgressDialog : DialogFragment() {
    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        android.app.ProgressDialog(requireContext()).apply { isIndeterminate = true }
}
