package com.seltevio.filemanager.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.FileUris

/**
 * One file or folder of a volume. [entryId] is the id the file client knows it by; [directory] is
 * the path of the folder that holds it.
 */
data class FsEntry(
    val fileSystemId: String,
    val fsVolumeId: String,
    val entryId: String,
    val type: Type,
    val name: String,
    val directory: String,
    val size: Long = 0,
    val iconId: String = ""
) : Parcelable {

    enum class Type { File, Folder }

    val fileId: String get() = entryId
    val path: String get() = entryId
    val storageId: String get() = fileSystemId
    val parentPath: String get() = directory
    val caption: String get() = name
    val kind: Type get() = type
    val uri: String get() = FileUris.entryUri(this).toString()

    fun toItemInfoList(): List<FsEntry> = listOf(this)

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fileSystemId)
        writeString(fsVolumeId)
        writeString(entryId)
        writeInt(type.ordinal)
        writeString(name)
        writeString(directory)
        writeLong(size)
        writeString(iconId)
    }

    companion object CREATOR : Parcelable.Creator<FsEntry> {
        override fun createFromParcel(parcel: Parcel): FsEntry {
            return FsEntry(
                fileSystemId = parcel.readString()!!,
                fsVolumeId = parcel.readString()!!,
                entryId = parcel.readString()!!,
                type = Type.entries[parcel.readInt()],
                name = parcel.readString()!!,
                directory = parcel.readString()!!,
                size = parcel.readLong(),
                iconId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FsEntry?> {
            return arrayOfNulls(size)
        }
    }
}
