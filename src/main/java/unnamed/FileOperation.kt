package unnamed

import com.seltevio.filemanager.model.FsEntry

/**
 * An operation on entries: Delete removes [src]; Move gives the first of [src] the place and
 * name of [dst].
 */
data class FileOperation(
    val taskId: String,
    val opType: Type,
    val src: List<FsEntry>,
    val dst: FsEntry? = null
) {
    enum class Type { Move, Delete }
}
