package com.seltevio.access.ui.remote.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import unnamed.LocalColorPalette
import unnamed.TitleTextStyle

/** The dashboard's text and accent colours, from the palette DashboardTheme provides. */
class DashboardColors(val text: Color, val accent: Color)

object LocalDashboardColors {
    val current: DashboardColors
        @Composable get() = LocalColorPalette.current.let { DashboardColors(it.contentPrimary, it.contentAccent) }
}

val BodyTextStyle: TextStyle = TitleTextStyle
