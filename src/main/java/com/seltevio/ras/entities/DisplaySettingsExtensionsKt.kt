package com.seltevio.ras.entities

/**
 * Any value other than None or Basic counts as advanced, including values added later.
 */
val DisplaySettings.hasAdvancedAcceleration: Boolean
    get() = acceleration !in listOf(DisplaySettings.Acceleration.None, DisplaySettings.Acceleration.Basic)

val DisplaySettings.Resolution.isBestForDevice: Boolean
    get() = this == DisplaySettings.Resolution.BestForDevice

val DisplaySettings.Resolution.isCustom: Boolean
    get() = this == DisplaySettings.Resolution.Custom

val DisplaySettings.Resolution.isMoreSpace: Boolean
    get() = this == DisplaySettings.Resolution.MoreSpace
