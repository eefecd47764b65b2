package unnamed

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.LayoutInflater
import android.view.WindowManager

fun Context.getDisplayManager(): DisplayManager = getSystemService(DisplayManager::class.java)!!

fun Context.getWindowManager(): WindowManager = getSystemService(WindowManager::class.java)!!

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)
