/*
 * Provides file helpers: size labels, name splitting at the first dot, unique file creation,
 * copies from streams or content URIs into files, and zipping files into a new Downloads entry.
 * Every copy goes through copyStream, which closes both streams, and copyStreamToFile deletes the
 * target when writing fails. Publishing to Downloads runs in a fixed order: insert as pending,
 * write the zip, clear the pending flag, then read back the stored name.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream

/**
 * [FileRepository2] implementation working with app files, content URIs and the Downloads collection.
 */
class FileStore(
    private val zipUtils: ZipUtils,
    applicationBuildConfig: BuildConfig,
) : FileRepository2 {

    private val authority = applicationBuildConfig.fileProviderAuthority

    private val fileSizeUnits = intArrayOf(
        StringResourceIds.view_file_size_b,
        StringResourceIds.view_file_size_kb,
        StringResourceIds.view_file_size_mb,
        StringResourceIds.view_file_size_gb,
        StringResourceIds.view_file_size_tb,
        StringResourceIds.view_file_size_pb,
        StringResourceIds.view_file_size_eb,
        StringResourceIds.view_file_size_zb,
    )

    private val yottabyteLabelRes = StringResourceIds.view_file_size_yb

    /**
     * Divides by 1024 until the value is below 1024, then passes the fraction to that unit's
     * string as a format argument. For example, 1536 becomes 1.5 on the second pass and uses the
     * KB string, and sizes past the last unit in the array use yottabyteLabelRes.
     */
    override fun formatFileSize(context: Context, sizeLong: Long): String {
        var value = sizeLong.toDouble()
        for (i in fileSizeUnits.indices) {
            if (value < 1024) {
                return context.getString(fileSizeUnits[i], value)
            }
            value /= 1024.0
        }
        return context.getString(yottabyteLabelRes, value)
    }

    override fun getFileUri(context: Context, file: File): Uri {
        return FileProvider.getUriForFile(context, authority, file)
    }

    /**
     * Cuts at the first dot, so "archive.tar.gz" gives "tar.gz", and a name without a dot gives an
     * empty string.
     */
    override fun getExtension(fileName: String): String {
        val index = fileName.indexOf('.')
        return if (index >= 0) {
            fileName.substring(index + 1)
        } else {
            ""
        }
    }

    /**
     * Uses the same first dot as getExtension, so "archive.tar.gz" gives "archive" and a name
     * without a dot is returned whole.
     */
    fun getFileNameWithoutExtension(fileName: String): String {
        val index = fileName.indexOf('.')
        return if (index >= 0) {
            fileName.substring(0, index)
        } else {
            fileName
        }
    }

    /**
     * Both streams are closed on return or exception, the output first because its use block is
     * nested inside the input's.
     */
    override fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
        inputStream.use {
            outputStream.use {
                inputStream.copyTo(outputStream)
            }
        }
    }

    override fun getCacheDirectory(context: Context): File {
        return context.externalCacheDir ?: context.cacheDir
    }

    override fun createUniqueFile(targetDir: String, originalName: String): File {
        val nameWithoutExtension = getFileNameWithoutExtension(originalName)
        val extension = getExtension(originalName)
        var filename = originalName
        var attempt = 1

        // Loops until createNewFile reports that this call made the file, so an existing file is
        // never reused.
        while (true) {
            val file = File(targetDir, filename)
            file.parentFile!!.mkdirs()

            if (file.createNewFile()) {
                return file
            }

            // attempt is raised before the first rename, so "report.pdf" is retried as "report
            // 2.pdf", then "report 3.pdf".
            attempt++

            filename = formatLocalizedString("%s %d.%s", nameWithoutExtension, attempt, extension)
        }
    }

    @Throws(FileNotFoundException::class)
    override fun readText(context: Context, uri: Uri): String {
        context.openInputStreamOrThrow(uri).use { stream ->
            InputStreamReader(stream, Charsets.UTF_8).use { reader ->
                return reader.readText()
            }
        }
    }

    @Throws(FileNotFoundException::class)
    override fun copyUriToFile(context: Context, srcUri: Uri, targetFile: File): File {
        return copyStreamToFile(context.openInputStreamOrThrow(srcUri), targetFile)
    }

    @Throws(FileNotFoundException::class)
    override fun copyStreamToFile(inputStream: InputStream, targetFile: File): File {
        // Any exception deletes the possibly partial target before it is rethrown, and the output
        // is wrapped by Sentry's file stream instrumentation.
        try {
            targetFile.parentFile?.mkdirs()
            copyStream(
                inputStream,
                SentryFileOutputStream.Factory.create(FileOutputStream(targetFile), targetFile)
            )
            return targetFile
        } catch (exception: Exception) {
            targetFile.delete()
            throw exception
        }
    }

    @Throws(IOException::class)
    override fun saveToDownloads(
        context: Context,
        defaultFilename: String,
        srcFiles: Array<File>,
    ): String {
        val contentUri =
            MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        val details = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, defaultFilename)
            put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            // IS_PENDING set to 1 hides the entry from other apps while the zip is written.
            put(MediaStore.Downloads.IS_PENDING, 1)
        }

        val resolver = context.contentResolver
        val uri = resolver.insert(contentUri, details)!!
        resolver.openOutputStream(uri)?.let { os ->
            zipUtils.zipFiles(os, srcFiles)
        }

        // Clearing first makes the update change only IS_PENDING, which publishes the entry.
        details.clear()
        details.put(MediaStore.Downloads.IS_PENDING, 0)

        resolver.update(uri, details, null, null)
        // The provider can store a name other than defaultFilename, so the name is read back from
        // the inserted row.
        val cursor = resolver.query(
            uri,
            arrayOf(MediaStore.Downloads.DISPLAY_NAME),
            null,
            null,
            MediaStore.Downloads.DATE_ADDED + " DESC"
        )!!

        return cursor.use {
            it.moveToNext()
            it.getString(it.getColumnIndex(MediaStore.Downloads.DISPLAY_NAME))
        }
    }

    override fun isInAppDataDir(context: Context, uri: Uri): Boolean {
        val path = uri.path
        if (uri.scheme != "file" || path == null) return false
        // Canonical paths resolve ".." segments and symbolic links before the prefix check against
        // the data directory.
        val canonicalPath = File(path).canonicalPath
        return canonicalPath.startsWith(context.dataDir.canonicalPath)
    }

    companion object
}
