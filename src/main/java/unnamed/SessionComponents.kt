package unnamed

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import com.seltevio.ras.entities.Connection

/** The session settings and launch shortcut part of the screen component providers (see DialogComponents). */
interface SessionComponents {
    fun getSessionSettingsComponent(): SessionSettingsComponentProvider

    fun getLaunchShortcutActivityComponent(): LaunchShortcutActivityComponentProvider
}

fun interface SessionSettingsComponentProvider {
    fun create(savedStateHandle: SavedStateHandle, desktopUri: Uri, connection: Connection): BaseComponent
}

fun interface LaunchShortcutActivityComponentProvider {
    fun create(activity: FragmentActivity): BaseComponent

    fun activityComponent(activity: FragmentActivity): LaunchShortcutComponent = create(activity) as LaunchShortcutComponent
}
