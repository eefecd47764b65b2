package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale

fun Resources.isTablet(): Boolean = configuration.smallestScreenWidthDp >= 600

fun Context.isTablet(): Boolean = resources.isTablet()

fun Configuration.locale(): Locale = ConfigurationCompat.getLocales(this)[0] ?: Locale.getDefault()
