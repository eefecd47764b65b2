/*
 * Camera options (an on/off switch, whether all devices are used, a 720p resolution cap, and a
 * list of disabled device ids) that can pass between Android components as a Parcelable.
 * writeToParcel and CameraSettingsCreator.createFromParcel must handle the fields in the same
 * order: three booleans stored as ints, then the string list.
 */
package com.seltevio.ras.entities

import android.os.Parcel
import android.os.Parcelable

data class CameraSettings(
    val enabled: Boolean = false,
    val useAllDevices: Boolean = true,
    val limitCameraResolutionTo720P: Boolean = false,
    val disabledDeviceIdsList: List<String> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(if (useAllDevices) 1 else 0)
        dest.writeInt(if (limitCameraResolutionTo720P) 1 else 0)
        dest.writeStringList(disabledDeviceIdsList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CameraSettings> = CameraSettingsCreator()
    }

    class CameraSettingsCreator : Parcelable.Creator<CameraSettings> {
        /**
         * Any nonzero int reads back as true. The !! throws only if the parcel held a null list,
         * and writeToParcel never writes one because the field is non-null.
         */
        override fun createFromParcel(parcel: Parcel) = CameraSettings(
            enabled = parcel.readInt() != 0,
            useAllDevices = parcel.readInt() != 0,
            limitCameraResolutionTo720P = parcel.readInt() != 0,
            disabledDeviceIdsList = parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int): Array<CameraSettings?> {
            return arrayOfNulls(size)
        }
    }
}
