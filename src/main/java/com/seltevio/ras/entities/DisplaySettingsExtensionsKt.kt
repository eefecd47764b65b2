/*
 * Shorthand checks on DisplaySettings. Any acceleration other than None or Basic counts as
 * advanced, and each ResolutionMode helper tests a single enum value.
 */
package com.seltevio.ras.entities

val DisplaySettings.hasAdvancedAcceleration: Boolean
    get() = acceleration !in listOf(DisplaySettings.Acceleration.None, DisplaySettings.Acceleration.Basic)

val DisplaySettings.ResolutionMode.isBestForDevice: Boolean
    get() = this == DisplaySettings.ResolutionMode.BestForDevice

val DisplaySettings.ResolutionMode.isCustom: Boolean
    get() = this == DisplaySettings.ResolutionMode.Custom

val DisplaySettings.ResolutionMode.isMoreSpace: Boolean
    get() = this == DisplaySettings.ResolutionMode.MoreSpace
