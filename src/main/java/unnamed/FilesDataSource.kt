package unnamed

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.text.format.Formatter
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.io.FileNotFoundException

class FilesDataSource : FileUtils {

    override fun sizeAsBytes(context: Context, size: Long): String =
        Formatter.formatShortFileSize(context, size)

    override fun getFileType(fileName: String): String = fileName.substringAfterLast('.', "")

    override fun importUri(context: Context, uri: Uri, targetDir: File) {
        if (DocumentsContract.isTreeUri(uri)) {
            val tree = DocumentFile.fromTreeUri(context, uri) ?: throw FileNotFoundException(uri.toString())
            copyDocument(context, tree, targetDir)
        } else {
            copyFile(context, uri, File(targetDir, File(displayName(context, uri)).name))
        }
    }

    private fun copyDocument(context: Context, document: DocumentFile, targetDir: File) {
        val target = File(targetDir, File(document.name ?: throw FileNotFoundException(document.uri.toString())).name)
        if (document.isDirectory) {
            target.mkdirs()
            document.listFiles().forEach { copyDocument(context, it, target) }
        } else {
            copyFile(context, document.uri, target)
        }
    }

    private fun copyFile(context: Context, uri: Uri, target: File) {
        val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        input.use { stream -> target.outputStream().use { stream.copyTo(it) } }
    }

    private fun displayName(context: Context, uri: Uri): String {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) return it.getString(0)
        }
        return uri.lastPathSegment?.substringAfterLast('/') ?: throw FileNotFoundException(uri.toString())
    }
}
