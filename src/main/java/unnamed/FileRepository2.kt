package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.InputStream
import java.io.OutputStream

/** The app's file helpers: sizes, shareable URIs, copies, unique names and the Downloads folder. */
interface FileRepository2 {
    fun formatFileSize(context: Context, sizeLong: Long): String
    fun getFileUri(context: Context, file: File): Uri
    fun getExtension(fileName: String): String
    fun copyStream(inputStream: InputStream, outputStream: OutputStream)
    fun getCacheDirectory(context: Context): File
    fun createUniqueFile(targetDir: String, originalName: String): File
    fun readText(context: Context, uri: Uri): String
    fun copyUriToFile(context: Context, srcUri: Uri, targetFile: File): File
    fun copyStreamToFile(inputStream: InputStream, targetFile: File): File
    fun saveToDownloads(context: Context, defaultFilename: String, srcFiles: Array<File>): String
    fun isInAppDataDir(context: Context, uri: Uri): Boolean

    /** Where problem reports keep their screenshots. */
    /** The file with this name in the folder (an earlier one of that name is overwritten when written). */
    fun createFile(directory: String, name: String): File = File(directory, name)

    fun getUriForFile(context: Context, file: File): Uri = getFileUri(context, file)

    fun getScreenshotFolder(context: Context): File = File(getCacheDirectory(context), "screenshots").apply { mkdirs() }
}
