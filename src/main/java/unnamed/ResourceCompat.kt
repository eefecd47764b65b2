package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.ContextCompat

fun getColor(context: Context, colorId: Int): Int = ContextCompat.getColor(context, colorId)

fun getDrawable(context: Context, drawableId: Int): Drawable? = ContextCompat.getDrawable(context, drawableId)

fun String.toUri(): Uri = Uri.parse(this)

fun checkState(condition: Boolean) {
    check(condition)
}
