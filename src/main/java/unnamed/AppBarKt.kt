/*
 * Top app bar composables built on a Material Surface holding one Row, with buttons, text buttons
 * and a preference-screen variant. PreferenceTopAppBar sends its title, navigation icon and
 * actions through TopAppBar, which lays them out as three slots: a leading icon or spacer, a
 * weighted title and end-aligned actions. TopAppBar then passes everything to AppBar, which adds
 * the surface, the window inset padding and the height. PreferenceTopAppBar keeps the bar height
 * and the latest title layout as state, so measuring the title can grow or shrink the bar on a
 * later frame.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.Locale

val AppBarHeight: Dp = 56.dp

val LargeAppBarHeight: Dp = 80.dp

val SmallSpacing: Dp = 4.dp

/**
 * With SmallSpacing at 4dp this is 16 - 4 = 12dp wide. It leads the bar when there is no
 * navigation icon.
 */
val ButtonPadding: Modifier = Modifier.width(16.dp - SmallSpacing)

/**
 * The slot for the navigation icon is 72 - 4 = 68dp wide and one standard bar height (56dp) tall.
 */
val TitlePadding: Modifier = Modifier.height(AppBarHeight).width(72.dp - SmallSpacing)

@Composable
fun AppBar(
    color: Color,
    contentColor: Color,
    elevation: Dp,
    insets: WindowInsets,
    shape: Shape,
    modifier: Modifier = Modifier,
    height: Dp = AppBarHeight,
    content: @Composable RowScope.() -> Unit,
)  {
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        contentColor = contentColor,
        elevation = elevation
    ) {
        // The insets padding comes before height, so height sizes only the content below the
        // insets. animateContentSize animates changes to height, such as 56dp to 80dp. With
        // Alignment.Top, children stay at the top when the bar grows.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(insets)
                    .height(height)
                    .animateContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = content
        )
    }
}

@Composable
fun AppBarButton(
    painter: Painter,
    description: String,
    onClick: () -> Unit,
    hidden: Boolean = false
) {
    // The spacer sits inside the visibility container, so hiding the button also removes the gap
    // after it.
    VisibilityContainer(
        visible = !hidden,
        content = {
            PainterButton(
                painter,
                description,
                onClick
            )
            ButtonSpacer()
        }
    )
}

@Composable
fun AppBarTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle
) {
    // The 0.4 alpha is applied on top of whatever styling TextButton gives when disabled.
    // uppercase uses Locale.ROOT so the label does not depend on the device locale.
    TextButton(
        onClick = onClick,
        modifier = modifier.then(Modifier.alpha(if (enabled) 1.0f else 0.4f)),
        enabled = enabled,
        content = {
            val upper = text.uppercase(Locale.ROOT)
            Text(
                text = upper,
                color =  MaterialTheme.colors.primary,
                style = textStyle
            )
        }
    )
}

@Composable
fun MediumTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    hidden: Boolean = false,
    enabled: Boolean = true
) {
    // Like AppBarTextButton, but it uses a fixed labelLarge style and can be hidden together with
    // its trailing spacer.
    VisibilityContainer(
        modifier = modifier,
        visible = !hidden,
        content = {
            TextButton(
                onClick = onClick,
                enabled = enabled,
                content = {
                    val upper = text.uppercase(Locale.ROOT)
                    Text(
                        text = upper,
                        color = MaterialTheme.colors.primary,
                        style = TextStyleDefaults.labelLarge
                    )
                }
            )
            ButtonSpacer()
        }
    )
}

@Composable
fun NavigationIcon(iconState: IconState) {
    // When iconState changes, the painter of the old state fades into the painter of the new one.
    // A null description leaves the icon unlabelled for accessibility.
    Crossfade(targetState = iconState, label = "Navigation icon") { state ->
        Icon(
            painter = state.getPainter(),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}

@Composable
fun PreferenceTopAppBar(
    title: String,
    iconState: IconState,
    modifier: Modifier = Modifier,
    onNavigationClick: () -> Unit = {},
    enabled: Boolean = true,
    actions: @Composable RowScope.() -> Unit = {},
    titleStyle: TextStyle = TextStyleDefaults.titleLarge,
)  {
    // Starts at 56dp. It changes only through the effect below, and it is remembered across
    // recompositions.
    var height by remember { mutableStateOf(AppBarHeight) }
    // The title Text writes this on each layout. Because the effect is keyed on it, every new
    // layout runs the height check again.
    var titleLayout by remember { mutableStateOf<TextLayoutResult?>(null) }
    val currentTitleLayout = titleLayout
    // Shrink back for single-line titles, grow when a multi-line title overflows.
    LaunchedEffect(currentTitleLayout) {
        // Before the title's first layout there is nothing to measure, so the bar keeps its
        // current height.
        if (currentTitleLayout == null) return@LaunchedEffect

        if (currentTitleLayout.lineCount == 1 && height > AppBarHeight) {
            height = AppBarHeight
        } else if (currentTitleLayout.lineCount > 1 && currentTitleLayout.didOverflowHeight && height < LargeAppBarHeight) {
            height = LargeAppBarHeight
        }
    }

    val surface = MaterialTheme.colors.surface

    val onSurface = MaterialTheme.colors.onSurface

    // The title allows at most 2 lines and ellipsizes after that. Its layout result feeds the
    // height state above.
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = titleStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                onTextLayout = { titleLayout = it }
            )
        },
        modifier = modifier,
        navigationIcon = if (iconState != IconState.Empty) {
            {
                // The button is enabled only when both the widget-wide enabled flag and this bar's
                // enabled parameter are true.
                IconButton(
                    onClick = onNavigationClick,
                    enabled = LocalWidgetProperties.current.enabled && enabled,
                    content = {
                        NavigationIcon(iconState)
                    }
                )
            }
        } else {
            // A null icon makes TopAppBar put the 12dp spacer in front of the title instead of the
            // 68dp icon slot.
            null
        },
        actions = actions,
        containerColor = surface,
        contentColor = onSurface,
        height = height
    )
}

@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    containerColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(containerColor),
    height: Dp,
    elevation: Dp = AppBarConfig.elevation
) {
    // Insets come from AppBarConfig and the shape is always rectangular. Only height and the
    // colors vary per call.
    AppBar(
        color = containerColor,
        contentColor = contentColor,
        elevation = elevation,
        insets = AppBarConfig.windowInsets,
        shape = RectangleShape,
        modifier = modifier,
        height = height,
        content = {
            if (navigationIcon == null) {
                // The title Row that follows has weight 1, so it takes all width left after this
                // spacer or the icon slot and the actions.
                Spacer(modifier = ButtonPadding)
            } else {
                Row(
                    modifier = TitlePadding,
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high, content = navigationIcon)
                    }
                )
            }

            Row(
                modifier = Modifier.fillMaxHeight().weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high, content = title)
                }
            )

            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                // This Row's height is fixed at AppBarHeight. When the bar grows to 80dp, the
                // actions stay centred in the top 56dp while the title Row fills the full height.
                Row(
                    modifier = Modifier.height(AppBarHeight),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    content = actions
                )
            }
        }
    )
}
