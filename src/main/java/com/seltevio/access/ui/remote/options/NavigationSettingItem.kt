/*
 * Carries a single availability flag for a navigation subsection and parcels it as one int, 1 for
 * true and 0 for false.
 */
package com.seltevio.access.ui.remote.options

import android.os.Parcel
import android.os.Parcelable

import unnamed.AvailabilitySetting

/**
 * data class containing navigation subsection settings.
 *
 * @property isAvailable is the section available
 */
data class NavigationSettingItem(override val isAvailable: Boolean = true) : Parcelable, AvailabilitySetting {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isAvailable) 1 else 0)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NavigationSettingItem> = NavigationSettingItemCreator()
    }

    class NavigationSettingItemCreator() : Parcelable.Creator<NavigationSettingItem> {
        override fun newArray(size: Int): Array<NavigationSettingItem?> = kotlin.arrayOfNulls(size)

        /**
         * Reads the one int written by writeToParcel. Any nonzero value becomes true, so a parcel
         * holding 1 gives isAvailable = true.
         */
        override fun createFromParcel(parcel: Parcel): NavigationSettingItem {
            return NavigationSettingItem(

                    isAvailable = parcel.readInt() != 0
            )
        }

    }
}
