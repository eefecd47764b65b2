package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager

fun SharedPreferences.putString(key: String, value: String) = edit().putString(key, value).apply()

fun SharedPreferences.putBoolean(key: String, value: Boolean) = edit().putBoolean(key, value).apply()

fun SharedPreferences.putInt(key: String, value: Int) = edit().putInt(key, value).apply()

fun Iterable<String>.joinWith(separator: Char): String = joinToString(separator.toString())

/** The parts between the separators, without empty ones: "" gives an empty set. */
fun String.splitToSet(separator: Char): Set<String> = split(separator).filter { it.isNotEmpty() }.toSet()

/** A percentage as a factor: 150 gives 1.5. */
fun Int.toScaleFactor(): Float = this / 100f

fun Context.isFreeFormSupported(): Boolean =
    packageManager.hasSystemFeature(PackageManager.FEATURE_FREEFORM_WINDOW_MANAGEMENT)
