package unnamed

import java.io.File
import java.io.IOException

object FileOps {
    /** Deletes a file or a whole folder; throws when something is left. */
    fun delete(file: File) {
        if (!file.deleteRecursively()) throw IOException("Cannot delete ${file.name}")
    }
}
