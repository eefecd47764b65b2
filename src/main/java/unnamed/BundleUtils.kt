package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/** Reads a Parcelable from a Bundle the same way on every API level. */
object BundleUtils {
    fun <T : Parcelable> getParcelableCompat(bundle: Bundle, key: String, type: Class<T>): T? =
        BundleCompat.getParcelable(bundle, key, type)

    fun <T : Parcelable> getParcelable(bundle: Bundle, key: String, type: Class<T>): T? = getParcelableCompat(bundle, key, type)
}
