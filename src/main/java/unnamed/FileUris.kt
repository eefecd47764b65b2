package unnamed

import android.net.Uri
import com.seltevio.filemanager.model.FileSystem
import com.seltevio.filemanager.model.FsEntry
import com.seltevio.filemanager.model.FsVolume

/**
 * Addresses of the file manager: files://<fileSystemId>[/<volumeId>[/<entryId>]].
 */
object FileUris {
    private const val SCHEME = "files"
    const val DEVICE_FILE_SYSTEM_ID = "localfs_device"

    /** The device's own file system, shown when the screen is opened without a target. */
    val deviceRoot: Uri = fileSystemUri(FileSystem(DEVICE_FILE_SYSTEM_ID))

    fun fileSystemUri(fileSystem: FileSystem): Uri =
        Uri.Builder().scheme(SCHEME).authority(fileSystem.fileSystemId).build()

    fun volumeUri(volume: FsVolume): Uri =
        Uri.Builder().scheme(SCHEME).authority(volume.fileSystemId).appendPath(volume.fsVolumeId).build()

    fun entryUri(entry: FsEntry): Uri =
        Uri.Builder().scheme(SCHEME).authority(entry.fileSystemId)
            .appendPath(entry.fsVolumeId).appendPath(entry.entryId).build()
}

fun Uri.fileSystemIdOf(): String = authority.orEmpty()

fun Uri.volumeIdOf(): String = pathSegments.getOrNull(0).orEmpty()

/** The volume target named by the address: its volume id. */
fun Uri.targetOf(): Uri = Uri.parse(volumeIdOf())

fun <T> List<T>.penultimateOrNull(): T? = getOrNull(size - 2)
