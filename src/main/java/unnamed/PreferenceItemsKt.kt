/*
 * Builds settings rows in Compose: an elevated card with an optional category heading, a clickable
 * title and subtitle row with leading and trailing slots, and variants that put a checkbox, radio
 * button, switch, text field or button into it. The checkbox, radio and switch variants go through
 * PreferenceItem, which places PreferenceItemContent inside BasePreferenceItem. The text field
 * variant uses BasePreferenceItem directly. Every control here is enabled only when both
 * LocalControlState's isEnabled and the item's own enabled flag are true. The card's horizontal
 * padding comes from preferenceItemPaddings, which narrows the content in landscape based on the
 * display size.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Point
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Draws start and then end in a column inside an elevated surface, after a category heading when
 * title is non-empty. It always passes applyPaddingOnMobileDevice as true, so the landscape
 * narrowing applies on phones as well as tablets.
 */
@Composable
fun BasePreferenceItem(
    modifier: Modifier = Modifier,
    title: String = "",
    start: @Composable () -> Unit = {},
    end: @Composable () -> Unit = {}
) {
    Surface(
        modifier = modifier.preferenceItemPaddings(applyPaddingOnMobileDevice = true),
        color = AppTheme.colors.surface,
        elevation = 1.dp
    ) {
        Column {
            // An empty title skips the heading entirely, so no 50dp heading space is reserved.
            if (0 < title.length) Category(title)
            start()
            end()
        }
    }
}

@Composable
fun Category(title: String) {
    // The box is at least 50dp tall and aligns its text to the bottom-start, so the heading sits
    // just above the content it labels. The argument-less padding() adds nothing.
    Box(
        modifier = Modifier
            .padding()
            .defaultMinSize(minHeight = 50.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.BottomStart
    ) {
        // The heading is kept to one line; a long category name is cut with an ellipsis rather
        // than wrapped.
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = PreferenceHorizontalPadding),
            color = AppTheme.colors.categoryText,
            textAlign = TextAlign.Left,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = CategoryTextStyle
        )
    }
}

/**
 * Checked state is owned by the caller. The item does not remember it, so the new value must be
 * passed back as checked or the box will not change. The default padding is
 * PreferenceContentPadding passed through copy together with PreferenceHorizontalPadding reduced
 * by 10dp.
 */
@Composable
fun CheckboxPreferenceItem(
    title: String,
    modifier: Modifier = Modifier,
    category: String = "",
    subtitle: String = "",
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
    enabled: Boolean = true,
    checkboxAtStart: Boolean = false,
    contentPadding: PaddingValues = PreferenceContentPadding.copy(null, PreferenceHorizontalPadding - 10.dp)
) {
    // One checkbox lambda serves both slots, and checkboxAtStart decides whether leading or
    // trailing calls it. Either way exactly one checkbox is drawn.
    val checkbox = @Composable {
        val checkboxEnabled = LocalControlState.current.isEnabled && enabled
        val colors = checkboxColors()
        // The checkbox sits on the edge it is placed at, so it takes that edge's padding
        val checkboxModifier = if (checkboxAtStart) {
            // Padding is resolved against the current layout direction, so right-to-left layouts
            // mirror the checkbox's edge padding.
            Modifier.padding(start = contentPadding.calculateStartPadding(LocalLayoutDirection.current))
        } else {
            Modifier.padding(end = contentPadding.calculateEndPadding(LocalLayoutDirection.current))
        }
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = checkboxModifier,
            enabled = checkboxEnabled,
            colors = colors
        )
    }
    // A tap anywhere on the row calls onCheckedChange with the negation of checked, the same value
    // a tap on the checkbox reports.
    PreferenceItem(
        title = title,
        modifier = modifier,
        subtitle = subtitle,
        category = category,
        onClick = { onCheckedChange(!checked) },
        enabled = enabled,
        contentPadding = contentPadding,
        trailing = { if (!checkboxAtStart) checkbox() },
        leading = { if (checkboxAtStart) checkbox() }
    )
}

@Composable
fun PreferenceButton(
    text: String,
    onClick: () -> Unit = {},
    enabled: Boolean = true
) {
    // With Material's 8dp text button padding, the bottom margin is 30 - 8 - 8 = 14dp. The
    // horizontal padding is reduced by the button's start padding, so the label's text lines up
    // with row titles.
    val contentPadding = ButtonDefaults.TextButtonContentPadding
    FlatTextButton(
        text,
        onClick,
        Modifier
            .padding(horizontal = PreferenceHorizontalPadding - contentPadding.calculateStartPadding(LayoutDirection.Ltr))
            .padding(bottom = 30.dp - contentPadding.calculateTopPadding() - contentPadding.calculateBottomPadding()),
        enabled,
        contentPadding
    )
}

/**
 * The category becomes the card's heading, the row becomes its start content, and the footer is
 * drawn below the row inside the same card.
 */
@Composable
fun PreferenceItem(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    category: String = "",
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    contentPadding: PaddingValues = PreferenceContentPadding,
    trailing: @Composable () -> Unit = {},
    leading: @Composable () -> Unit = {},
    footer: @Composable () -> Unit = {}
) {
    BasePreferenceItem(
        modifier = modifier,
        title = category,
        start = {
            PreferenceItemContent(
                title = title,
                subtitle = subtitle,
                onClick = onClick,
                enabled = enabled,
                contentPadding = contentPadding,
                leading = leading,
                trailing = trailing
            )
        },
        end = footer
    )
}

@Composable
fun PreferenceItemContent(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    contentPadding: PaddingValues = PreferenceContentPadding,
    leading: @Composable () -> Unit = {},
    trailing: @Composable () -> Unit = {}
) {
    // The row is at least 68dp tall and spans the full width.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 68.dp)
            .fillMaxWidth()
            .then(
                if (LocalControlState.current.isEnabled && enabled) Modifier.clickable(onClick = onClick)
                else Modifier
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        leading()
        // weight(1f) gives the text column whatever width the slots leave. contentPadding applies
        // only to this column, which is why the slot controls add their own edge padding.
        Column(modifier = Modifier.weight(1f).padding(contentPadding)) {
            Text(
                text = title,
                modifier = Modifier,
                color = AppTheme.colors.primaryText,
                style = TitleTextStyle
            )
            // An empty subtitle is omitted; a longer one is shown up to 10 lines and then cut with
            // an ellipsis.
            if (0 < subtitle.length) {
                Text(
                    text = subtitle,
                    color = AppTheme.colors.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 10,
                    style = SubtitleTextStyle
                )
            }
        }
        trailing()
    }
}

/**
 * Tapping the row and tapping the button both call the same onClick. selected is owned by the
 * caller, and no category heading is offered.
 */
@Composable
fun RadioButtonPreferenceItem(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    selected: Boolean = false,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    contentPadding: PaddingValues = PreferenceContentPadding,
    leading: @Composable () -> Unit = {}
) {
    PreferenceItem(
        title = title,
        modifier = modifier,
        subtitle = subtitle,
        onClick = onClick,
        enabled = enabled,
        contentPadding = contentPadding,
        trailing = {
            val radioEnabled = LocalControlState.current.isEnabled && enabled
            val colors = radioButtonColors()
            RadioButton(
                selected = selected,
                onClick = onClick,
                modifier = Modifier.padding(end = PreferenceHorizontalPadding),
                enabled = radioEnabled,
                colors = colors
            )
        },
        leading = leading
    )
}

/**
 * Works like the trailing checkbox variant: a row tap calls onCheckedChange with !checked, and the
 * item has no leading slot.
 */
@Composable
fun SwitchPreferenceItem(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
    enabled: Boolean = true,
    contentPadding: PaddingValues = PreferenceContentPadding
) {
    PreferenceItem(
        title = title,
        modifier = modifier,
        subtitle = subtitle,
        onClick = { onCheckedChange(!checked) },
        enabled = enabled,
        contentPadding = contentPadding,
        trailing = {
            val switchEnabled = LocalControlState.current.isEnabled && enabled
            val colors = switchColors()
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.padding(end = PreferenceHorizontalPadding),
                enabled = switchEnabled,
                colors = colors
            )
        }
    )
}

@Composable
fun TextFieldPreferenceItem(
    text: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    textFieldModifier: Modifier = Modifier,
    enabled: Boolean = true,
    title: String = "",
    placeholder: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(capitalization = KeyboardCapitalization.Sentences),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minHeight: Dp = 12.dp
) {
    BasePreferenceItem(
        modifier = modifier,
        title = title,
        start = {
            var value by remember(text) { mutableStateOf(text) }
            TextField(
                value = value,
                onValueChange = {
                    value = it
                    onValueChange(it)
                },
                modifier = textFieldModifier
                    .defaultMinSize(minHeight = minHeight)
                    .padding(horizontal = PreferenceHorizontalPadding - 16.dp),
                enabled = LocalControlState.current.isEnabled && enabled,
                textStyle = TitleTextStyle,
                placeholder = { Text(placeholder) },
                keyboardOptions = keyboardOptions,
                singleLine = singleLine,
                maxLines = maxLines,
                colors = AppTheme.textFieldColors(
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                )
            )
        }
    )
}

/**
 * composed is needed because the padding reads composition locals: configuration, context and
 * density.
 */
fun Modifier.preferenceItemPaddings(applyPaddingOnMobileDevice: Boolean): Modifier = composed {
    val configuration: Configuration = LocalConfiguration.current
    // In landscape, narrow the content on tablets (or on phones when requested)
    val horizontalPadding = if ((isTablet(configuration) || applyPaddingOnMobileDevice) && isLandscape(configuration)) {
        val size: Point = displaySize(LocalContext.current)
        val density = LocalDensity.current
        // Integer pixel arithmetic on the display size. For example, a 2560x1600 tablet gets (2560
        // - 1600) / 2 = 480px on each side, leaving a 1600px-wide content area.
        val tabletPadding = (size.x - size.y) / 2
        // Non-tablets use a sixth of the width instead, so 2400px gives 400px per side. The pixel
        // value is then converted to dp with the current density.
        with(density) { (if (!isTablet(configuration)) size.x / 6 else tabletPadding).toDp() }
    } else {
        0.dp
    }
    // In portrait, and in the excluded cases, the padding is 0.dp and adds nothing.
    then(padding(horizontal = horizontalPadding))
}
