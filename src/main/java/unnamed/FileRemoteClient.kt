package unnamed

import com.seltevio.filemanager.model.FileSystem
import com.seltevio.filemanager.model.FsEntry
import com.seltevio.filemanager.model.FsVolume

/**
 * The requests a file tree answers: its file systems, their volumes, the entries of a folder
 * (an empty entryId is the volume root), new folders, entry images and operations on entries.
 */
interface FileRemoteClient {
    suspend fun listFileSystems(): List<FileSystem>

    suspend fun listVolumes(fileSystemId: String): List<FsVolume>

    suspend fun queryFsEntries(fileSystemId: String, volumeId: String, entryId: String): List<FsEntry>

    suspend fun createFsEntry(fileSystemId: String, volumeId: String, entryId: String, name: String)

    suspend fun getFsImage(fileSystemId: String, fsImageId: String): FsImage

    suspend fun runFsOperation(fsOperation: FileOperation)
}

/** An entry's image, readable at [uri]. */
data class FsImage(val uri: String)
