/*
 * Derives an entry's full path and file or folder flags from its directory, name and type.
 */
package com.seltevio.filemanager.model

val FsEntry.fullPath: String
    get() = "$directory/${name}"

val FsEntry.isFile: Boolean
    get() = type == FsEntry.Type.File

val FsEntry.isFolder: Boolean
    get() = type == FsEntry.Type.Folder
