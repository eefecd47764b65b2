package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A read-only row: the label over its value; a highlighted value takes the accent colour. */
@Composable
fun ItemNonInteractive(label: Int, value: String, highlighted: Boolean = false) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(text = stringResource(label), color = AppTheme.colors.secondaryText, style = SubtitleTextStyle)
        Text(
            text = value,
            color = if (highlighted) AppTheme.colors.categoryText else AppTheme.colors.primaryText,
            style = TitleTextStyle
        )
    }
}

/** The top bar of a screen drawn under a transparent status bar. */
fun Modifier.appBarStyle(): Modifier = statusBarsPadding()

/** The body of a screen drawn under a transparent navigation bar. */
fun Modifier.bodyStyle(): Modifier = navigationBarsPadding()
