package unnamed

import android.content.Context
import java.io.File

/** Copies a file of the app's assets into a folder, under the same name. */
object AssetCopier {
    fun copy(context: Context, fileUtils: FileUtils, destination: String, assetName: String) {
        context.assets.open(assetName).use { input ->
            File(destination, assetName).outputStream().use { input.copyTo(it) }
        }
    }
}
