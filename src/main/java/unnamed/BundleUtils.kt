package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat

/** Reads a Parcelable from a Bundle the same way on every API level. */
object BundleUtils {
    fun <T : Parcelable> getParcelableCompat(bundle: Bundle, key: String, type: Class<T>): T? =
        BundleCompat.getParcelable(bundle, key, type)

    fun <T : Parcelable> getParcelable(bundle: Bundle, key: String, type: Class<T>): T? = getParcelableCompat(bundle, key, type)
}

fun <T : Parcelable> Bundle.getParcelableCompat(key: String, type: Class<T>): T? = BundleUtils.getParcelableCompat(this, key, type)

fun <T : Parcelable> Intent.getParcelableExtraCompat(key: String, type: Class<T>): T? = IntentCompat.getParcelableExtra(this, key, type)
