package com.seltevio.ras.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisplaySettings(
    val resolutionMode: ResolutionMode = ResolutionMode.BestForDevice,
    val videoMode: VideoMode = VideoMode(),
    val colorDepth: Acceleration = Acceleration.AVCAdaptive,
    val depth: Int = 32,
    val useExternal: Boolean = false
) : Parcelable {
    /** The display settings screen keeps the acceleration in colorDepth and the colour depth in depth. */
    val acceleration: Acceleration get() = colorDepth
    val videoModeType: ResolutionMode get() = resolutionMode
    val useExternalDisplay: Boolean get() = useExternal

    /**
     * Scale is a percentage (100 = no scaling).
     */
    @Parcelize
    data class VideoMode(val width: Int = 0, val height: Int = 0, val scale: Int = 100) : Parcelable {
        val scaling: Int get() = scale

        fun HasScale(): Boolean = scale > 0

        fun IsScaled(): Boolean = scale != 100

        fun isValid(): Boolean = width > 0 && height > 0 && HasScale()

        /** Within the default frame bounds a server accepts. */
        fun isSupported(): Boolean = DisplayCapabilities.VideoFrameConstraints().let {
            width in it.minWidth..it.maxWidth && height in it.minHeight..it.maxHeight
        }

        companion object
    }

    enum class ResolutionMode {
        BestForDevice, MoreSpace, Custom
    }

    enum class Acceleration(val number: Int) {
        None(0), Basic(1), RemoteFX(2), RemoteFXAdaptive(3), AVCAdaptive(4);

        companion object {
            fun fromNumber(number: Int): Acceleration? = entries.firstOrNull { it.number == number }
        }
    }
}
