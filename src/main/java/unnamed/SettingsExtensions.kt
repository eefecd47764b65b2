package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Point
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

fun PreferenceFragmentCompat.findPreferenceByKey(key: String): Preference? = findPreference(key)

val Fragment.isLandscape: Boolean
    get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/** The size of the activity's window in pixels. */
val Activity.screenSize: Point
    get() = Point().also { @Suppress("DEPRECATION") windowManager.defaultDisplay.getRealSize(it) }

fun RecyclerView.setListPadding(left: Int = paddingLeft, right: Int = paddingRight) =
    setPadding(left, paddingTop, right, paddingBottom)

fun <T : Preference> PreferenceFragmentCompat.lazyPreference(key: String): Lazy<T?> =
    lazy(LazyThreadSafetyMode.NONE) { findPreference<T>(key) }

fun <T : View> RecyclerView.ViewHolder.findView(id: Int): T = itemView.requireViewById(id)
