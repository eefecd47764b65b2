package unnamed

import com.seltevio.filemanager.model.FileSystem
import com.seltevio.filemanager.model.FsEntry
import com.seltevio.filemanager.model.FsVolume

/**
 * What the file manager loads and changes, through its [FileRemoteClient].
 */
class FileRepository(private val client: FileRemoteClient) {

    suspend fun loadFileSystems(): List<FileSystem> = client.listFileSystems()

    suspend fun loadVolumes(fileSystemId: String): List<FsVolume> = client.listVolumes(fileSystemId)

    suspend fun loadEntries(fileSystemId: String, volumeId: String, entryId: String): List<FsEntry> =
        client.queryFsEntries(fileSystemId, volumeId, entryId)

    suspend fun createFolder(fileSystemId: String, volumeId: String, entryId: String, name: String) =
        client.createFsEntry(fileSystemId, volumeId, entryId, name)

    suspend fun execute(operation: FileOperation) = client.runFsOperation(operation)

    suspend fun fetchIcon(storageId: String, path: String): FsImage = client.getFsImage(storageId, path)
}
