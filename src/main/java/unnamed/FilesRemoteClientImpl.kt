/*
 * Serves the remote file-manager interface from the device's own storage, exposing one file system
 * with one volume rooted at the app's data directory. Entry ids are absolute paths: queryFsEntries
 * lists a directory and returns each child with its path as id, and later calls pass those ids
 * back as parents or operation sources. Disk work runs on DispatcherHolder's secondary dispatcher,
 * and failed mkdir or rename calls surface as TaskException through checkSuccess.
 */
package unnamed

import android.content.Context
import com.seltevio.access.utils.protobuffers.Task_proto
import com.seltevio.filemanager.model.FileSystem
import com.seltevio.filemanager.model.FsEntry
import com.seltevio.filemanager.model.FsVolume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import java.io.File

internal class FilesRemoteClientImpl(
    context: Context,
) : FileRemoteClient, CoroutineScope {
    /**
     * A getter, so scope, declared on the next line, is read at access time and the declaration
     * order causes no null during construction.
     */
    override val coroutineContext get() = scope.coroutineContext
    private val scope = MainScope()

    private val context = context

    /**
     * The single file system and volume returned by listFileSystems and listVolumes, rooted at the
     * app's data directory; the volume's name titles the root and its folders' up item.
     */
    private val localFileSystem = FileSystem("localfs_device")
    /**
     * Volume id and path are both the data directory's absolute path, so a volumeId can be used
     * directly as a directory path.
     */
    private val rootVolume = FsVolume(
        localFileSystem.fileSystemId,
        ActivityFinder.dataDir(context).absolutePath,
        ActivityFinder.dataDir(context).absolutePath,
        context.getString(StringResourceIds.menu_files)
    )

    override suspend fun listVolumes(fileSystemId: String): List<FsVolume> = listOf(rootVolume)

    override suspend fun createFsEntry(
        fileSystemId: String,
        volumeId: String,
        entryId: String,
        name: String
    ) {
        withContext(DispatcherHolder.Instance.secondaryDispatcher) {
            // An empty entryId means the volume root; e.g. entryId "" and name "Docs" creates the
            // folder "Docs" directly under the data directory.
            val parent = if (entryId.isEmpty()) volumeId else entryId

            val newFolder = File(File(parent), name)
            // mkdir returns false if the folder already exists or its parent is missing, which
            // turns into a TaskException.
            val success = newFolder.mkdir()
            checkSuccess(success)
        }
    }

    override suspend fun getFsImage(fileSystemId: String, fsImageId: String): FsImage = error("Not Implemented")

    override suspend fun queryFsEntries(
        fileSystemId: String,
        volumeId: String,
        entryId: String
    ): List<FsEntry> = withContext(DispatcherHolder.Instance.secondaryDispatcher) {
        val parent = if (entryId.isEmpty()) volumeId else entryId
        // listFiles returns null when the path is not a readable directory, which yields an empty
        // list instead of an error.
        val files = File(parent).listFiles() ?: return@withContext emptyList()
        files.map {
            FsEntry(
                fileSystemId,
                volumeId,
                it.absolutePath,
                entryType(it),
                it.name,
                parent,
                it.length(),
                iconId(it)
            )
        }
    }

    override suspend fun listFileSystems(): List<FileSystem> = listOf(localFileSystem)

    override suspend fun runFsOperation(fsOperation: FileOperation) = withContext(DispatcherHolder.Instance.secondaryDispatcher) {
        val src = fsOperation.src.map { File(it.entryId) }
        when (fsOperation.opType){
            FileOperation.Type.Move -> {
                // Move uses only the first source; dst keeps its directory, e.g. entryId
                // "/x/a.txt" with name "b.txt" renames to "/x/b.txt".
                val file = src.first()
                val dst = fsOperation.dst!!
                val success = file.renameTo(File(File(dst.entryId).parent, dst.name))
                checkSuccess(success)
            }
            FileOperation.Type.Delete -> {
                for (entry in src) {
                    FileOps.delete(entry)
                }
            }
        }
    }

    private fun checkSuccess(success: Boolean) {
        if(!success){
            // Report the failure as a remote task error
            val res = Task_proto.TaskResult.getDefaultInstance().toBuilder().setRes(Int.MIN_VALUE+1).build()
            throw TaskException(res)
        }
    }

    private fun entryType(file: File): FsEntry.Type {
        return if (file.isDirectory) FsEntry.Type.Folder else FsEntry.Type.File
    }

    private fun extension(file: File): String {
        val fileName = file.name
        // Takes the text after the last dot: "archive.tar.gz" gives "gz", ".bashrc" gives
        // "bashrc", "name." gives an empty string.
        return if (fileName.contains('.')) {
            fileName.split('.').last()
        } else {
            "none"
        }
    }

    private fun iconId(file: File): String {
        return if (file.isDirectory) {
            "directory"
        } else {
            extension(file)
        }
    }
}
