/*
 * Holds one boolean option's availability, value and editability, and carries them across Android
 * Parcel boundaries. The three flags are written as ints and read back in the same fixed order.
 */
package com.seltevio.access.ui.remote.options

import android.os.Parcel
import android.os.Parcelable

import unnamed.AvailabilitySetting

/**
 * data class containing boolean setting.
 *
 * @property isAvailable state of property availability
 * @property isActivated property state
 * @property isControlAllowed whether changing the setting is allowed
 */
data class BoolSettingItem(override val isAvailable: Boolean = true,
                           val isActivated: Boolean = false,
                           val isControlAllowed: Boolean = true) : Parcelable, AvailabilitySetting {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "BoolSettingItem(isAvailable=$isAvailable, isActivated=$isActivated, isControlAllowed=$isControlAllowed)"
    }

    /**
     * Each flag is stored as 1 or 0. The order here must match createFromParcel, because the
     * parcel is read by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isAvailable) 1 else 0)
        dest.writeInt(if (isActivated) 1 else 0)
        dest.writeInt(if (isControlAllowed) 1 else 0)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BoolSettingItem> = BoolSettingItemCreator()
    }

    class BoolSettingItemCreator() : Parcelable.Creator<BoolSettingItem> {
        override fun newArray(size: Int): Array<BoolSettingItem?> = kotlin.arrayOfNulls(size)

        /**
         * Any nonzero int reads back as true, so a written 1 or 0 returns the original flag.
         */
        override fun createFromParcel(parcel: Parcel): BoolSettingItem {
            return BoolSettingItem(
                    isAvailable = parcel.readInt() != 0,
                    isActivated = parcel.readInt() != 0,
                    isControlAllowed = parcel.readInt() != 0
            )
        }

    }
}
