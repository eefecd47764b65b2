/*
 * A drive entry (enabled flag, read-only flag, name and path) passed between Android components as
 * a Parcelable. writeToParcel and DriveSettingsCreator must keep the same field order.
 */
package com.seltevio.ras.entities

import android.os.Parcel
import android.os.Parcelable

data class DriveSettings(
    val enabled: Boolean = false,
    val readOnly: Boolean = false,
    val name: String = "",
    val path: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(if (readOnly) 1 else 0)
        dest.writeString(name)
        dest.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriveSettings> = DriveSettingsCreator()
    }

    class DriveSettingsCreator : Parcelable.Creator<DriveSettings> {
        /**
         * Both strings use !!, so a null string in the parcel throws. writeToParcel writes only
         * the non-null fields, which default to empty.
         */
        override fun createFromParcel(parcel: Parcel) = DriveSettings(
            enabled = parcel.readInt() != 0,
            readOnly = parcel.readInt() != 0,
            name = parcel.readString()!!,
            path = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<DriveSettings?> {
            return arrayOfNulls(size)
        }
    }
}
