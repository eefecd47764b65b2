package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** Space at the screen's edges. */
val EdgePadding: Dp = PreferenceHorizontalPadding

/** Space above a list's first row, between its rows, and between its sections. */
val FirstItemSpacing: Dp = PreferenceSpacing.screenSpacing()
val ItemSpacing: Dp = PreferenceSpacing.itemSpacing()
val SectionSpacing: Dp = PreferenceSpacing.sectionSpacing()

val HintTextStyle: TextStyle = SubtitleTextStyle

/** The colour of a chosen row's icon, and of a row that is not chosen. */
val ColorPalette.activated: Color get() = widgetPrimary
val ColorPalette.enabled: Color get() = contentSecondary

/** While [blocked], the rows and buttons inside take no input. */
@Composable
fun InputBlocker(blocked: Boolean, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalControlState provides MutableBooleanState(!blocked)) { content() }
}

/** A row of a one-of-several choice: its icon, its title, and a tick when it is the chosen one. */
@Composable
fun CheckPreference(
    title: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onClick: () -> Unit = {},
    tickPadding: PaddingValues = PaddingValues(),
    leadingIcon: @Composable () -> Unit = {},
) {
    PreferenceItem(
        title = title,
        modifier = modifier,
        onClick = onClick,
        leading = leadingIcon,
        trailing = {
            if (checked) Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.padding(tickPadding), tint = AppTheme.colors.activated)
        },
    )
}
