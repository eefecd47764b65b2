package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.hardware.display.DisplayManager
import android.view.LayoutInflater
import android.view.WindowManager

fun Context.getDisplayManager(): DisplayManager = getSystemService(DisplayManager::class.java)!!

fun Context.getWindowManager(): WindowManager = getSystemService(WindowManager::class.java)!!

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

/** The activity this context is or wraps, or null. */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext?.findActivity()
    else -> null
}
