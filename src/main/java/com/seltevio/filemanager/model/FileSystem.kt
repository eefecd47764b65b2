/*
 * Carries a file system's id and display name across Android Parcel boundaries, writing and
 * reading the two strings in one fixed order.
 */
package com.seltevio.filemanager.model

import android.os.Parcel
import android.os.Parcelable

data class FileSystem(
    val fileSystemId: String,
    val name: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fileSystemId)
        writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FileSystem> {
        /**
         * Reads fields in the order writeToParcel wrote them, and a null string read from the
         * parcel throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): FileSystem {
            return FileSystem(
                fileSystemId = parcel.readString()!!,
                name = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FileSystem?> {
            return arrayOfNulls(size)
        }
    }
}
