package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.view.WindowManager
import com.seltevio.access.ui.gesturestutorial.GesturesVideoActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// The design system the preference screens (AppBarKt, AppThemeKt, PreferenceItemsKt) are drawn with.

val LocalColorPalette = staticCompositionLocalOf { preferenceColorPalette() }

fun preferenceColorPalette() = ColorPalette(
    background = Color(0xFFF2F2F2), toolbar = Color.White, surface = Color.White,
    widgetPrimary = Color(0xFF1565C0), contentPrimary = Color(0xFF1F1F1F), contentPrimaryGrayed = Color(0xFF9E9E9E),
    contentSecondary = Color(0xFF616161), contentAccent = Color(0xFF1565C0), contentToolbar = Color(0xFF1F1F1F)
)

fun dashboardColorPalette() = ColorPalette(
    background = Color(0xFF202124), toolbar = Color(0xFF303134), surface = Color(0xFF303134),
    widgetPrimary = Color(0xFF8AB4F8), contentPrimary = Color.White, contentPrimaryGrayed = Color(0xFF9AA0A6),
    contentSecondary = Color(0xFFBDC1C6), contentAccent = Color(0xFF8AB4F8), contentToolbar = Color.White
)

val ColorPalette.primaryText: Color get() = contentPrimary
val ColorPalette.secondaryText: Color get() = contentSecondary
val ColorPalette.categoryText: Color get() = contentAccent

object AppTheme {
    val colors: ColorPalette
        @Composable get() = LocalColorPalette.current

    @Composable
    fun textFieldColors(focusedIndicatorColor: Color, unfocusedIndicatorColor: Color, disabledIndicatorColor: Color) =
        TextFieldDefaults.textFieldColors(
            textColor = colors.primaryText,
            backgroundColor = colors.surface,
            cursorColor = colors.widgetPrimary,
            focusedIndicatorColor = focusedIndicatorColor,
            unfocusedIndicatorColor = unfocusedIndicatorColor,
            disabledIndicatorColor = disabledIndicatorColor
        )
}

val PreferenceHorizontalPadding: Dp = 24.dp

val PreferenceContentPadding = PaddingValues(horizontal = PreferenceHorizontalPadding, vertical = 12.dp)

/** This padding with [start] and [end] replaced where given. */
fun PaddingValues.copy(start: Dp? = null, end: Dp? = null) = PaddingValues(
    start = start ?: calculateStartPadding(LayoutDirection.Ltr), top = calculateTopPadding(),
    end = end ?: calculateEndPadding(LayoutDirection.Ltr), bottom = calculateBottomPadding()
)

val CategoryTextStyle: TextStyle = TextStyleDefaults.labelLarge
val TitleTextStyle: TextStyle = TextStyleDefaults.bodyLarge
val SubtitleTextStyle: TextStyle = TextStyleDefaults.bodySmall

/** The enabled state of the controls below it (the same local as [LocalWidgetProperties]). */
val LocalControlState: ProvidableCompositionLocal<MutableBooleanState> get() = LocalWidgetProperties
val MutableBooleanState.isEnabled: Boolean get() = enabled

@Composable
fun checkboxColors() = CheckboxDefaults.colors(checkedColor = AppTheme.colors.widgetPrimary)

@Composable
fun radioButtonColors() = RadioButtonDefaults.colors(selectedColor = AppTheme.colors.widgetPrimary)

@Composable
fun switchColors() = SwitchDefaults.colors(checkedThumbColor = AppTheme.colors.widgetPrimary)

@Composable
fun FlatTextButton(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, contentPadding: PaddingValues) {
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled, contentPadding = contentPadding) {
        Text(text = text, color = AppTheme.colors.widgetPrimary, style = TextStyleDefaults.labelLarge)
    }
}

@Composable
fun VisibilityContainer(visible: Boolean, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    AnimatedVisibility(visible = visible, modifier = modifier) { Row { content() } }
}

@Composable
fun PainterButton(painter: Painter, description: String, onClick: () -> Unit) {
    IconButton(onClick = onClick, enabled = LocalWidgetProperties.current.enabled) {
        Icon(painter = painter, contentDescription = description, tint = Color.Unspecified)
    }
}

@Composable
fun ButtonSpacer() = Spacer(modifier = Modifier.width(SmallSpacing))

@Composable
fun EmptyAction() {}

/** The app bar's navigation icon: none, back arrow or cross. */
enum class IconState {
    Empty, Back, Cross;

    @Composable
    fun getPainter(): Painter = when (this) {
        Empty -> ColorPainter(Color.Transparent)
        Back -> painterResource(DrawableIds.ic_arrow_back_black_24)
        Cross -> painterResource(DrawableIds.ic_clear_black_24)
    }
}

typealias NavigationIconType = IconState

object AppBarConfig {
    val elevation: Dp = 0.dp
    val windowInsets = WindowInsets(0.dp)
}

object PreferenceSpacing {
    fun screenSpacing(): Dp = 16.dp
    fun sectionSpacing(): Dp = 24.dp
    fun itemSpacing(): Dp = 1.dp
}

object Dimensions {
    fun dp(value: Int): Dp = value.dp
}

fun isTablet(configuration: Configuration): Boolean = configuration.smallestScreenWidthDp >= 600

fun isLandscape(configuration: Configuration): Boolean = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

@Suppress("DEPRECATION")
fun displaySize(context: Context): Point =
    Point().also { (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(it) }

/**
 * The gestures tutorial page of the help screen: its title and a button that plays the video
 * (GesturesVideoActivity, with the video the help screen plays).
 */
@Composable
fun GesturesTutorial() {
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxSize().background(AppTheme.colors.background),
        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = stringResource(StringResourceIds.help_using_gestures), color = AppTheme.colors.primaryText, style = TitleTextStyle)
        TextButton(onClick = {
            GesturesVideoActivity.start(context, context.getLocaleCompat().localize("https://www.vendor.example/products/pmobile/pax2-android-welcome-video-@LOCALE@"))
        }) {
            Text(text = stringResource(StringResourceIds.gestures_tutorial_button_video))
        }
    }
}
