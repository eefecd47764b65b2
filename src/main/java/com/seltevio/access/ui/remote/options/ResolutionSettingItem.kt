/*
 * Bundles a display's resolution mode, high-quality toggle, summary text and DisplaySettings with
 * an availability flag, and parcels them as five fields in a fixed order. The mode is written by
 * its enum name. The toggle is written inline through BoolSettingItem's own writer rather than as
 * a nested Parcelable, and display is written as a nested Parcelable. createFromParcel must read
 * the fields in exactly the order writeToParcel writes them.
 */
package com.seltevio.access.ui.remote.options

import android.os.Parcel
import android.os.Parcelable

import com.seltevio.ras.entities.DisplaySettings

import unnamed.AvailabilitySetting

/**
 * data class containing graphics setting.
 * @property videoModeTypeSetting video mode type
 * @property isHighQualitySetting boolean value for enabling high quality rendering
 * @property display custom video resolution settings
 */
data class ResolutionSettingItem(
        override val isAvailable: Boolean = true,
        val videoModeTypeSetting: DisplaySettings.ResolutionMode = DisplaySettings.ResolutionMode.BestForDevice,
        val isHighQualitySetting: BoolSettingItem = BoolSettingItem(isAvailable = false),
        val summary: String = "",
        val display: DisplaySettings = DisplaySettings()
) : Parcelable, AvailabilitySetting {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * summary and isAvailable are left out of this text.
     */
    override fun toString(): String {
        return "ResolutionSettingItem(videoModeTypeSetting = $videoModeTypeSetting, isHighQualitySetting = $isHighQualitySetting, display = $display)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isAvailable) 1 else 0)
        // The mode is stored by name, so reading it back with valueOf throws
        // IllegalArgumentException if the reading side's enum has no constant of that name.
        dest.writeString(videoModeTypeSetting.name)
        // Writes three ints directly into this parcel with no type header, so the reader must call
        // BoolSettingItem.CREATOR at the same position.
        isHighQualitySetting.writeToParcel(dest, flags)
        dest.writeString(summary)
        dest.writeParcelable(display, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ResolutionSettingItem> = ResolutionSettingItemCreator()
    }

    class ResolutionSettingItemCreator() : Parcelable.Creator<ResolutionSettingItem> {
        override fun newArray(size: Int): Array<ResolutionSettingItem?> = kotlin.arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): ResolutionSettingItem {
            return ResolutionSettingItem(
                    isAvailable = parcel.readInt() != 0,
                    videoModeTypeSetting = DisplaySettings.ResolutionMode.valueOf(parcel.readString()!!),
                    isHighQualitySetting = BoolSettingItem.CREATOR.createFromParcel(parcel),
                    summary = parcel.readString()!!,
                    display = parcel.readParcelable(ResolutionSettingItem::class.java.classLoader)!!
            )
        }

    }
}
