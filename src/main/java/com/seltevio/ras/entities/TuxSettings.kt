/*
 * A settings payload holding a settings XML string, an optional hwids XML string and a
 * connectionsOnly flag, sent as a Parcelable.
 */
package com.seltevio.ras.entities

import android.os.Parcel
import android.os.Parcelable

data class TuxSettings(
    val settingsXml: String,
    val hwidsXml: String? = null,
    val connectionsOnly: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(settingsXml)
        dest.writeString(hwidsXml)
        dest.writeInt(if (connectionsOnly) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TuxSettings> = TuxSettingsCreator()
    }

    class TuxSettingsCreator : Parcelable.Creator<TuxSettings> {
        /**
         * hwidsXml is read without !!, so a null written by writeToParcel survives the round trip.
         * settingsXml must be non-null or the read throws.
         */
        override fun createFromParcel(parcel: Parcel) = TuxSettings(
            settingsXml = parcel.readString()!!,
            hwidsXml = parcel.readString(),
            connectionsOnly = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<TuxSettings?> {
            return arrayOfNulls(size)
        }
    }
}
