package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.content.pm.PackageManager
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

/** Joins the items with the separator; splitToSet reads them back (an empty string gives no items). */
fun Iterable<String>.joinWith(separator: Char): String = joinToString(separator.toString())

fun String.splitToSet(separator: Char): Set<String> = if (isEmpty()) emptySet() else split(separator).toSet()

/** A percentage as a scale factor: 150 gives 1.5. */
fun Int.toScaleFactor(): Float = this / 100f

fun Context.isFreeFormSupported(): Boolean =
    packageManager.hasSystemFeature(PackageManager.FEATURE_FREEFORM_WINDOW_MANAGEMENT)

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
