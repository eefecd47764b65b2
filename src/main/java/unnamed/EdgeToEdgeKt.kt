package unnamed

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

/** Draws the activity behind transparent system bars, with dark or light icons on each bar. */
fun ComponentActivity.enableEdgeToEdge(statusIconsDark: Boolean, navIconsDark: Boolean) = enableEdgeToEdge(
    statusBarStyle = barStyle(statusIconsDark),
    navigationBarStyle = barStyle(navIconsDark),
)

private fun barStyle(iconsDark: Boolean) =
    if (iconsDark) SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT) else SystemBarStyle.dark(Color.TRANSPARENT)
