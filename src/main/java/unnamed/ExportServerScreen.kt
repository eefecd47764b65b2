/*
 * Renders the server export screen in Compose: a top app bar with select-all and share actions
 * over a scrolling list of connection rows, each with a checkbox, a type icon and a name.
 * Everything is drawn from one ExportServersViewModel.State passed down unchanged, and user
 * actions go back only through emitEvent as ViewEvents, so these composables keep no selection
 * state of their own. A row shows as checked when state.selectedConnectionIds contains its
 * serverId. System-bar insets are split across the screen: the Scaffold pads the horizontal sides,
 * the app bar pads the status bar, and the last row adds navigation-bar space.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.seltevio.ras.entities.isRdp
import com.seltevio.ras.ui.servers.ExportServersViewModel

/**
 * App bar for the export screen, built from the state's select-all flag and selection set.
 */
@Composable
private fun ExportServersAppBar(state: ExportServersViewModel.State, emitEvent: (ExportServersViewModel.ViewEvent) -> Unit) {
    val allSelected = state.isAllSelected
    val hasSelection = state.selectedConnectionIds.isNotEmpty()
    PreferenceTopAppBar(
        title = stringResource(R.string.servers_export_title),
        iconState = IconState.Back,
        modifier = Modifier.statusBarsPadding(),
        onNavigationClick = { emitEvent(ExportServersViewModel.ViewEvent.NavigateUpButtonClicked) },
        actions = {
            Row {
                // The label switches to deselect-all when everything is selected, but the same
                // SelectAllButtonClicked event is sent either way, so the view model decides
                // whether to select or clear.
                val toolTipText = if (allSelected) stringResource(R.string.menu_deselect_all) else
                    stringResource(R.string.menu_select_all)

                AppBarTextButton(text = toolTipText, onClick = {
                    emitEvent(ExportServersViewModel.ViewEvent.SelectAllButtonClicked)
                }, modifier = Modifier.alignByBaseline(), textStyle = TitleSmall)

                // Share is enabled when at least one id is selected or isAllSelected is set, so a
                // select-all state still allows sharing even if selectedConnectionIds is empty.
                AppBarTextButton(
                    text = stringResource(R.string.menu_share),
                    enabled = hasSelection || allSelected,
                    textStyle = TitleSmall,
                    onClick = {
                        emitEvent(ExportServersViewModel.ViewEvent.ShareButtonClicked)
                    }
                )
            }

        }, titleStyle = HeadlineSmall
    )
}



/**
 * Entry composable for the screen, wrapped in PreferenceTheme so the bar and list use the
 * preference styling.
 */
@Composable
fun ExportServerList(
    state: ExportServersViewModel.State,
    emitEvent: (ExportServersViewModel.ViewEvent) -> Unit,
) = PreferenceTheme {

    Scaffold(
        backgroundColor = MaterialTheme.colors.background,
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal)),
        topBar = { ExportServersAppBar(state, emitEvent) },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier.consumeWindowInsets(paddingValues)
            ) {
                // One lazy item is emitted per list position, and each item looks its entry up by
                // index, so items are identified by position rather than by serverId.
                for (index in state.connectionSettingsList.toList().indices) {
                    item {
                        ExportServerListItem(
                            state = state,
                            index = index,
                            emitEvent = emitEvent
                        )
                    }
                }
            }
        }
    )

}

@Composable
fun ExportServerListItem(
    state: ExportServersViewModel.State,
    index: Int,
    emitEvent: (ExportServersViewModel.ViewEvent) -> Unit,
) {
    // Shared by the clickable row; no ripple indication is shown
    val interactionSource = remember { MutableInteractionSource() }
    // index must be within connectionSettingsList; the caller passes only indices taken from that
    // same list.
    val settings = state.connectionSettingsList[index]
    // Merging descendants lets accessibility services read the checkbox, icon and name as one
    // element.
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) {}
    ) {
        Column {
            Row(
                modifier = Modifier
                    .background(Color.White)
                    .clickable(interactionSource = interactionSource, indication = null) {
                        // Tapping the row and toggling the checkbox send the same
                        // ItemCheckStateChanged event with the row's settings, so both paths
                        // toggle selection the same way.
                        emitEvent(ExportServersViewModel.ViewEvent.ItemCheckStateChanged(settings))
                    }
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(
                    checked = state.selectedConnectionIds.contains(settings.serverId),
                    colors = CheckboxDefaults.colors(
                        checkedColor = MaterialTheme.colors.primary,
                        uncheckedColor = Color.Gray,
                        checkmarkColor = MaterialTheme.colors.surface
                    ),
                    modifier = Modifier.size(64.dp, 64.dp),
                    onCheckedChange = {
                        emitEvent(ExportServersViewModel.ViewEvent.ItemCheckStateChanged(settings))
                    }
                )

                // RDP connections get the RDP icon, and every other kind falls back to the RAS
                // icon.
                val icon = if (settings.kind.isRdp())
                    painterResource(R.drawable.ic_connection_rdp)
                else
                    painterResource(R.drawable.ic_connection_ras)
                Image(
                    painter = icon,
                    contentDescription = "",
                    modifier = Modifier.size(64.dp, 64.dp),
                    contentScale = ContentScale.Fit,
                    alignment = Alignment.Center,
                )

                val title = settings.name

                // The fixed 64dp height matches the checkbox and icon, and wrapContentHeight
                // centers the single text line vertically within it.
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                        .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 0.dp)
                        .wrapContentHeight(Alignment.CenterVertically),
                    textAlign = TextAlign.Start
                )

            }
            Divider()

            // Only the final row adds navigation-bar padding, so the last entry is not hidden
            // behind the navigation bar; for a list of 5, only index 4 gets the spacer.
            if ((state.connectionSettingsList.size - 1) == index) {
                Spacer(Modifier.navigationBarsPadding())
            }
        }
    }
}
