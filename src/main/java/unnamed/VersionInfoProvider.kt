package unnamed

import android.content.Context
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat

/** The app's and the device's versions, as a technical data report lists them. */
class VersionInfoProvider {
    fun getVersionInfo(context: Context): String {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return "${context.packageName} ${info.versionName} (${PackageInfoCompat.getLongVersionCode(info)})\n" +
            "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})\n" +
            "${Build.MANUFACTURER} ${Build.MODEL}\n"
    }
}
