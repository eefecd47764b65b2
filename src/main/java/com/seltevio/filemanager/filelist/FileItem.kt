/*
 * Models the rows of the file list as a sealed set: a wrapped FsEntry, or a navigation-up row with
 * a fixed id. Each subclass is Parcelable with its own CREATOR and writes only its own fields, so
 * a parcel must be read back with the CREATOR of the subclass that wrote it.
 */
package com.seltevio.filemanager.filelist

import android.os.Parcel
import android.os.Parcelable
import com.seltevio.filemanager.model.FsEntry
import com.seltevio.filemanager.model.isFile

sealed class FileItem(
    val id: String,
    val caption: String,
    val size: Long?
) : Parcelable {

    data class FsEntryFileItem(val entry: FsEntry) : FileItem(
        id = entry.fileId,
        caption = entry.caption,
        size = if (entry.isFile) entry.size else null
    ) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The parcel holds just the entry, and createFromParcel rebuilds it with
            // FsEntry.CREATOR.
            entry.writeToParcel(dest, flags)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<FsEntryFileItem> {

                override fun createFromParcel(source: Parcel): FsEntryFileItem {
                    return FsEntryFileItem(FsEntry.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<FsEntryFileItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Not a data class, so equality is by identity: a freshly built instance differs from the old
     * one, and DiffUtil rebinds it.
     */
    class NavigationUpItem(val title: String) : FileItem(
        id = "navigation_up",
        caption = title,
        size = null
    ) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<NavigationUpItem> {
                override fun createFromParcel(source: Parcel): NavigationUpItem {
                    return NavigationUpItem(
                        title = source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<NavigationUpItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object
}
