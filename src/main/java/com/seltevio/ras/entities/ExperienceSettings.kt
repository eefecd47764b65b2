package com.seltevio.ras.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExperienceSettings(
    val connectionSpeed: ConnectionSpeed = ConnectionSpeed.Auto,
    val desktopBackground: Boolean = false,
    val fontSmoothing: Boolean = true,
    val menuAnimation: Boolean = false,
    val desktopComposition: Boolean = false,
    val windowDragging: Boolean = false,
    val themes: Boolean = true
) : Parcelable {
    enum class ConnectionSpeed {
        Auto, Modem, LowSpeed, Satellite, HighSpeed, Wan, Lan
    }
}
