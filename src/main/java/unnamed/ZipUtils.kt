package unnamed

import java.io.File
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ZipUtils {
    /** Writes the files, folders with all they hold, as one zip archive to [outputStream] and closes it. */
    fun zipFiles(outputStream: OutputStream, files: Array<File>) {
        ZipOutputStream(outputStream).use { zip ->
            for (root in files) {
                root.walkTopDown().filter { it.isFile }.forEach { file ->
                    zip.putNextEntry(ZipEntry(file.relativeTo(root.parentFile ?: root).path))
                    file.inputStream().use { it.copyTo(zip) }
                    zip.closeEntry()
                }
            }
        }
    }
}
