/*
 * Reads protobuf messages stored as ParcelableProtobuffer extras from Intents, Bundles, Activities
 * and Fragments, and fills a ProtoHolder from a Bundle. The parse functions return null when the
 * key is absent. The get functions call them and throw NullPointerException through !! instead.
 * Because T is reified, a stored message of another type fails the cast with ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.google.protobuf.AbstractMessage
import com.seltevio.access.utils.ParcelableProtobuffer

object ProtoIntentExtras {

    @Suppress("UNCHECKED_CAST")
    fun <T> ProtoHolder<T>.setFromBundle(bundle: Bundle, key: String) {
        // Read as a plain Parcelable and cast unchecked, so a wrong type only fails where the
        // holder's value is used; a missing key throws here.
        val parcelable = BundleCompat.getParcelable(bundle, key, Parcelable::class.java)!!
        set(parcelable as T)
    }

    @JvmName("setHolderFromBundle")
    fun <T> setFromBundle(holder: ProtoHolder<T>, bundle: Bundle, key: String) = holder.setFromBundle(bundle, key)

    inline fun <reified T: AbstractMessage> Activity.getProtoFromActivity(key: String): T {
        return intent.getProtoFromIntent(key)
    }

    inline fun <reified T: AbstractMessage> Intent.getProtoFromIntent(key: String): T {
        return parseProtoFromIntent<T>(key)!!
    }

    inline fun <reified T: AbstractMessage> Bundle.getProtoFromBundle(key: String): T {
        return parseProtoFromBundle<T>(key)!!
    }

    inline fun <reified T : AbstractMessage> Fragment.getProtoFromFragment(key: String): T {
        // requireArguments throws IllegalStateException when the fragment has no arguments.
        return requireArguments().getProtoFromBundle(key)
    }

    inline fun <reified T : AbstractMessage> Intent.parseProtoFromIntent(key: String): T? {
        return IntentCompat.getParcelableExtra(this, key, ParcelableProtobuffer::class.java)?.message as T?
    }

    inline fun <reified T : AbstractMessage> Bundle.parseProtoFromBundle(key: String): T? {
        return BundleCompat.getParcelable(this, key, ParcelableProtobuffer::class.java)?.message as T?
    }

    /**
     * Compares lowercase forms of every key and returns the first match in keySet order, so keys
     * differing only in case resolve by that order.
     */
    fun Bundle.getStringIgnoreCase(key: String): String? = keySet().firstOrNull { it.lowercase() == key.lowercase() }?.let { getString(it) }
}
