/*
 * Pairs an availability flag with a PrintingSettings value. They are parcelled in order: the flag
 * as an int, then the settings as a nested Parcelable. createFromParcel reads them back in the
 * same order, so the two methods must change together.
 */
package com.seltevio.access.ui.remote.options

import android.os.Parcel
import android.os.Parcelable

import com.seltevio.ras.entities.PrintingSettings

import unnamed.AvailabilitySetting

data class PrintingSettingItem(override val isAvailable: Boolean = true,
                               val printing: PrintingSettings = PrintingSettings()
) : Parcelable, AvailabilitySetting {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PrintingSettingItem(isAvailable = $isAvailable, printing = $printing)"
    }

    /**
     * Keeps the current isAvailable and replaces only printing, which gives the same result as
     * copy(printing = printing).
     */
    fun withPrinting(printing: PrintingSettings): PrintingSettingItem {
        return PrintingSettingItem(isAvailable = isAvailable, printing = printing)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isAvailable) 1 else 0)
        dest.writeParcelable(printing, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PrintingSettingItem> = PrintingSettingItemCreator()
    }

    class PrintingSettingItemCreator() : Parcelable.Creator<PrintingSettingItem> {
        override fun newArray(size: Int): Array<PrintingSettingItem?> = kotlin.arrayOfNulls(size)

        /**
         * The class loader is passed so that the nested PrintingSettings can be created. A null
         * read throws.
         */
        override fun createFromParcel(parcel: Parcel): PrintingSettingItem {
            return PrintingSettingItem(
                    isAvailable = parcel.readInt() != 0,
                    printing = parcel.readParcelable<PrintingSettings>(PrintingSettingItem::class.java.classLoader)!!
            )
        }

    }
}
