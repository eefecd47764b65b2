package com.seltevio.ras.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisplaySettings(
    val videoModeType: VideoModeType = VideoModeType.BestForDevice,
    val videoMode: VideoMode = VideoMode(),
    val acceleration: Acceleration = Acceleration.AVCAdaptive,
    val colorDepth: Int = 32,
    val useExternalDisplay: Boolean = false
) : Parcelable {
    /**
     * Scale is a percentage (100 = no scaling).
     */
    @Parcelize
    data class VideoMode(val width: Int = 0, val height: Int = 0, val scale: Int = 100) : Parcelable

    enum class VideoModeType {
        BestForDevice, MoreSpace, Custom
    }

    enum class Acceleration(val number: Int) {
        None(0), Basic(1), RemoteFX(2), RemoteFXAdaptive(3), AVCAdaptive(4);

        companion object {
            fun fromNumber(number: Int): Acceleration = entries.first { it.number == number }
        }
    }
}
