package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

fun Context.getDrawableCompat(drawableId: Int): Drawable? = ContextCompat.getDrawable(this, drawableId)

/** The lifecycle owner this context is, or wraps; null when there is none. */
fun Context.asLifecycleOwner(): LifecycleOwner? = when (this) {
    is LifecycleOwner -> this
    is ContextWrapper -> baseContext?.asLifecycleOwner()
    else -> null
}
