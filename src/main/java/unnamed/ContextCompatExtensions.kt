package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

fun Context.getDrawableCompat(drawableId: Int): Drawable? = ContextCompat.getDrawable(this, drawableId)

/** The lifecycle owner this context is, or wraps; null when there is none. */
fun Context.asLifecycleOwner(): LifecycleOwner? = when (this) {
    is LifecycleOwner -> this
    is ContextWrapper -> baseContext?.asLifecycleOwner()
    else -> null
}

/** The child view with [id], looked up on first use. */
fun <V : View> View.bindView(id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) { requireViewById(id) }
