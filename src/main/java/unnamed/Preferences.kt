/*
 * Writes single boolean, int or string values to SharedPreferences. Each put delegates to a commit
 * helper that opens an editor and calls apply, so the disk write happens asynchronously despite
 * the commit name.
 */
package unnamed

import android.content.SharedPreferences

fun SharedPreferences.putBoolean(name: String, value: Boolean) = commitBoolean(name, value)

fun SharedPreferences.putInt(name: String, value: Int) = commitInt(name, value)

fun SharedPreferences.putString(name: String, value: String) = commitString(name, value)

fun SharedPreferences.commitBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}

fun SharedPreferences.commitInt(key: String, value: Int) {
    edit().putInt(key, value).apply()
}

fun SharedPreferences.commitString(key: String, value: String) {
    edit().putString(key, value).apply()
}
