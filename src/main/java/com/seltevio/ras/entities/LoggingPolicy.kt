/*
 * A logging policy made of a current level plus a scheduled future level with its start and
 * duration, all raw ints defaulting to 0 and sent as a Parcelable. The four ints are written and
 * read in declaration order with no validation, so any int value, including negatives, comes back
 * unchanged.
 */
package com.seltevio.ras.entities

import android.os.Parcel
import android.os.Parcelable

data class LoggingPolicy(
    val logLevel: Int = 0,
    val futureLogLevel: Int = 0,
    val futureLogLevelStart: Int = 0,
    val futureLogLevelDuration: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(logLevel)
        dest.writeInt(futureLogLevel)
        dest.writeInt(futureLogLevelStart)
        dest.writeInt(futureLogLevelDuration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoggingPolicy> = LoggingPolicyCreator()
    }

    class LoggingPolicyCreator : Parcelable.Creator<LoggingPolicy> {
        override fun createFromParcel(parcel: Parcel) = LoggingPolicy(
            logLevel = parcel.readInt(),
            futureLogLevel = parcel.readInt(),
            futureLogLevelStart = parcel.readInt(),
            futureLogLevelDuration = parcel.readInt()
        )

        override fun newArray(size: Int): Array<LoggingPolicy?> {
            return arrayOfNulls(size)
        }
    }
}
