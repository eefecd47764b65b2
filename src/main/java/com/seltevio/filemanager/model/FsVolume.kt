/*
 * Parcelable value holding a file system id, volume id, target and name. The four strings cross
 * the parcel in one fixed order that writeToParcel and the creator must share.
 */
package com.seltevio.filemanager.model

import android.os.Parcel
import android.os.Parcelable

data class FsVolume(
    val fileSystemId: String = "",
    val fsVolumeId: String = "",
    val target: String = "",
    val name: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fileSystemId)
        writeString(fsVolumeId)
        writeString(target)
        writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FsVolume> {
        /**
         * Reads back in writeToParcel's order, since swapping any two reads would silently mix up
         * fields; a null string throws.
         */
        override fun createFromParcel(parcel: Parcel): FsVolume {
            return FsVolume(
                fileSystemId = parcel.readString()!!,
                fsVolumeId = parcel.readString()!!,
                target = parcel.readString()!!,
                name = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FsVolume?> {
            return arrayOfNulls(size)
        }
    }
}
