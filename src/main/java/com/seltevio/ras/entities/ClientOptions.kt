/*
 * Flags that forbid adding RAS or RDP connections and importing or exporting settings, carried
 * between Android components as a Parcelable. Each flag is written as an int, 1 for true and 0 for
 * false, and read back in the same four-field order, so reordering only one side would silently
 * swap flags.
 */
package com.seltevio.ras.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * The two add-connection flags are var and can be changed in place on an existing instance; the
 * import and export flags are fixed at construction.
 */
data class ClientOptions(
    var denyAddRasConnection: Boolean = false,
    var denyAddRdpConnection: Boolean = false,
    val denyImportSettings: Boolean = false,
    val denyExportSettings: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (denyAddRasConnection) 1 else 0)
        dest.writeInt(if (denyAddRdpConnection) 1 else 0)
        dest.writeInt(if (denyImportSettings) 1 else 0)
        dest.writeInt(if (denyExportSettings) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientOptions> = ClientOptionsCreator()
    }

    class ClientOptionsCreator : Parcelable.Creator<ClientOptions> {
        override fun createFromParcel(parcel: Parcel) = ClientOptions(
            denyAddRasConnection = parcel.readInt() != 0,
            denyAddRdpConnection = parcel.readInt() != 0,
            denyImportSettings = parcel.readInt() != 0,
            denyExportSettings = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ClientOptions?> {
            return arrayOfNulls(size)
        }
    }
}
