package com.seltevio.ras.entities

/**
 * Any value other than None or Basic counts as advanced, including values added later.
 */
val DisplaySettings.hasAdvancedAcceleration: Boolean
    get() = acceleration !in listOf(DisplaySettings.Acceleration.None, DisplaySettings.Acceleration.Basic)

val DisplaySettings.VideoModeType.isBestForDevice: Boolean
    get() = this == DisplaySettings.VideoModeType.BestForDevice

val DisplaySettings.VideoModeType.isCustom: Boolean
    get() = this == DisplaySettings.VideoModeType.Custom

val DisplaySettings.VideoModeType.isMoreSpace: Boolean
    get() = this == DisplaySettings.VideoModeType.MoreSpace
