package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.seltevio.access.ui.settings.SettingsActivity

/** Builds the settings activity's component from the app's screen components and injects it. */
class ComponentBuilder private constructor(private val context: Context) {
    private lateinit var activity: FragmentActivity

    fun withActivity(activity: FragmentActivity) = apply { this.activity = activity }

    fun inject(target: SettingsActivity) =
        AppComponents.from(context).getSettingsActivityComponent().create(activity).inject(target)

    companion object {
        fun builder(context: Context) = ComponentBuilder(context)
    }
}
