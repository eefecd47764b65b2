package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.Locale

fun Context.getDrawableCompat(drawableId: Int): Drawable? = ContextCompat.getDrawable(this, drawableId)

/** The lifecycle owner this context is, or wraps; null when there is none. */
fun Context.asLifecycleOwner(): LifecycleOwner? = when (this) {
    is LifecycleOwner -> this
    is ContextWrapper -> baseContext?.asLifecycleOwner()
    else -> null
}

/** The child view with [id], looked up on first use. */
fun <V : View> View.bindView(id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) { requireViewById(id) }

/** The content at [uri]; throws when it can't be opened. */
fun Context.openInputStreamOrThrow(uri: Uri): InputStream =
    contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())

/** [format] filled in with [args] by the rules of the device's language. */
fun formatLocalizedString(format: String, vararg args: Any?): String = String.format(Locale.getDefault(), format, *args)
