/*
 * Renders the Compose settings screen for a remote session. It picks one of three pages (the main
 * list, the input mode picker or the resolution picker) from the view model's current step, and
 * turns every tap into a SessionSettingsViewModel.Event passed to emitEvent. Screen is the entry
 * point: inside PreferenceTheme it lays out a Scaffold whose AppBar is driven by the same step,
 * then hands slices of State to MainSettings, InputModeSettings or ResolutionSettings. Apart from
 * scroll position these composables keep no state, so ticks, switch positions and visibility only
 * change once the view model publishes a new State. While the step is SettingNewResolution, the
 * bar and the main page are blocked and the bar shows a spinner.
 */
package com.seltevio.access.ui.remote.options

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.seltevio.access.R
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings.InputMode
import com.seltevio.ras.entities.DisplaySettings
import com.seltevio.ras.entities.isBestForDevice
import com.seltevio.ras.entities.isCustom
import com.seltevio.ras.entities.isMoreSpace
import unnamed.AppTheme
import unnamed.AvailabilitySetting
import unnamed.activated
import unnamed.enabled
import unnamed.CheckPreference
import unnamed.EdgePadding
import unnamed.FirstItemSpacing
import unnamed.IconState
import unnamed.HintTextStyle
import unnamed.InputBlocker
import unnamed.ItemSpacing
import unnamed.PreferenceItem
import unnamed.PreferenceTheme
import unnamed.PreferenceTopAppBar
import unnamed.SectionSpacing
import unnamed.SwitchPreferenceItem

@Composable
fun Screen(
    state: SessionSettingsViewModel.State,
    emitEvent: (SessionSettingsViewModel.Event) -> Unit
) {
    // The step is read once so that the page chosen below and the bar's title and icon come from
    // the same value.
    val step = state.step
    // One flag drives both InputBlocker wrappers, so the bar and the main list lock and unlock
    // together.
    val isSettingNewResolution = state.step == SessionSettingsViewModel.Step.SettingNewResolution
    PreferenceTheme {
        Scaffold(
            topBar = {
                // Top bar and main settings are blocked while a new resolution is being applied
                InputBlocker(isSettingNewResolution) { AppBar(step, emitEvent) }
            },
            backgroundColor = AppTheme.colors.background,
        ) { padding ->
            Box(modifier = Modifier.padding(padding)) {
                // Three steps share the main page. SavingDesktopSettings keeps it interactive, and
                // only SettingNewResolution blocks it. The two picker pages are not wrapped in
                // InputBlocker.
                when (step) {
                    is SessionSettingsViewModel.Step.ShowingMainSettings,
                    is SessionSettingsViewModel.Step.SettingNewResolution,
                    is SessionSettingsViewModel.Step.SavingDesktopSettings -> {
                        InputBlocker(isSettingNewResolution) { MainSettings(state, emitEvent) }
                    }

                    is SessionSettingsViewModel.Step.ShowingInputMode -> {
                        // Only the current mode value is passed, so the picker has no access to
                        // availability or other settings.
                        InputModeSettings(
                            state.inputModeSetting.value,
                            emitEvent
                        )
                    }

                    is SessionSettingsViewModel.Step.ShowingResolution -> {
                        // The whole resolution item is passed because that page reads both the
                        // video mode type and the high-quality flag.
                        ResolutionSettings(
                            state.resolutionSetting,
                            emitEvent
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun AppBar(
    step: SessionSettingsViewModel.Step,
    emitEvent: (SessionSettingsViewModel.Event) -> Unit
) {
    // Both values are declared without an initializer, and Kotlin's definite-assignment check
    // makes every branch of the when below set both. A new Step branch must therefore assign them
    // too.
    val title: String
    val navigationIcon: IconState
    when (step) {
        is SessionSettingsViewModel.Step.ShowingMainSettings,
        is SessionSettingsViewModel.Step.SettingNewResolution,
        is SessionSettingsViewModel.Step.SavingDesktopSettings -> {
            title = stringResource(R.string.session_settings)
            // The main page shows a cross and the sub-pages show a back arrow, yet every page
            // sends the same NavigateUpButtonClicked event. Whether that closes the screen or
            // returns to the main list is up to the view model.
            navigationIcon = IconState.Cross
        }
        is SessionSettingsViewModel.Step.ShowingInputMode -> {
            title = stringResource(R.string.view_mouse_mode_checkbox)
            navigationIcon = IconState.Back
        }
        is SessionSettingsViewModel.Step.ShowingResolution -> {
            title = stringResource(R.string.view_resolution_title)
            navigationIcon = IconState.Back
        }
    }
    PreferenceTopAppBar(
        title = title,
        iconState = navigationIcon,
        modifier = Modifier.statusBarsPadding(),
        onNavigationClick = { emitEvent(SessionSettingsViewModel.Event.NavigateUpButtonClicked) },
        actions = if (step is SessionSettingsViewModel.Step.SettingNewResolution) {
            { CircularProgressIndicator() }
        } else {
            {}
        },
    )
}

@Composable
private fun MainSettings(
    state: SessionSettingsViewModel.State,
    emitEvent: (SessionSettingsViewModel.Event) -> Unit
) {
    // Rows appear in a fixed order in a scrollable column. The bool and navigation rows disappear
    // when their setting is not available, so the remaining rows close up.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BoolSettingPreferenceItem(
            item = state.extendedKeyboardSetting,
            title = stringResource(R.string.view_extended_keyboard_checkbox),
            onToggle = { emitEvent(SessionSettingsViewModel.Event.ExtendedKeyboardButtonClicked) },
            modifier = Modifier.padding(top = FirstItemSpacing),
        )
        // The input mode row is always shown. Its subtitle is the current mode, resolved through
        // toReadableString to the same string the picker row uses.
        PreferenceItem(
            title = stringResource(R.string.view_mouse_mode_checkbox),
            modifier = Modifier.padding(top = ItemSpacing),
            subtitle = state.inputModeSetting.value.toReadableString(),
            onClick = { emitEvent(SessionSettingsViewModel.Event.InputModeButtonClicked) },
        )
        // This row takes its subtitle from the resolution item's summary. The printing and session
        // info rows below get no subtitle.
        NavigationSettingPreferenceItem(
            item = state.resolutionSetting,
            title = stringResource(R.string.view_resolution_button),
            onClick = { emitEvent(SessionSettingsViewModel.Event.DesktopResolutionButtonClicked) },
            modifier = Modifier.padding(top = ItemSpacing),
            subtitle = state.resolutionSetting.summary,
        )
        NavigationSettingPreferenceItem(
            item = state.printingSetting,
            title = stringResource(R.string.view_print_mode_button),
            onClick = { emitEvent(SessionSettingsViewModel.Event.PrintingButtonClicked) },
            modifier = Modifier.padding(top = ItemSpacing),
        )
        NavigationSettingPreferenceItem(
            item = state.sessionInfoSetting,
            title = stringResource(R.string.view_session_info_button),
            onClick = { emitEvent(SessionSettingsViewModel.Event.SessionInfoButtonClicked) },
            modifier = Modifier.padding(top = ItemSpacing),
        )
        // The app name string is formatted into the app_settings string. SectionSpacing, in place
        // of ItemSpacing, sets this row apart as its own section.
        PreferenceItem(
            title = stringResource(R.string.app_settings, stringResource(R.string.full_app_name)),
            modifier = Modifier.padding(top = SectionSpacing),
            onClick = { emitEvent(SessionSettingsViewModel.Event.AppSettingsButtonClicked) },
        )
        // The trailing spacer keeps the last row clear of the navigation bar while scrolled to the
        // end.
        Spacer(Modifier.padding(bottom = EdgePadding).navigationBarsPadding())
    }
}

@Composable
private fun InputModeSettings(
    mode: InputMode,
    emitEvent: (SessionSettingsViewModel.Event) -> Unit
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each row is ticked by comparing it with the current mode, so at most one of the three
        // rows shows as ticked.
        InputModeItemPreference(
            mode = InputMode.TouchMode,
            isChecked = mode == InputMode.TouchMode,
            emitEvent = emitEvent,
            modifier = Modifier.padding(top = FirstItemSpacing),
        )
        InputModeItemPreference(
            mode = InputMode.DumboMouseMode,
            isChecked = mode == InputMode.DumboMouseMode,
            emitEvent = emitEvent,
            modifier = Modifier.padding(top = ItemSpacing),
        )
        InputModeItemPreference(
            mode = InputMode.PointerMode,
            isChecked = mode == InputMode.PointerMode,
            emitEvent = emitEvent,
            modifier = Modifier.padding(top = ItemSpacing),
        )
        Spacer(Modifier.padding(bottom = EdgePadding).navigationBarsPadding())
    }
}

@Composable
private fun ResolutionSettings(
    item: ResolutionSettingItem,
    emitEvent: (SessionSettingsViewModel.Event) -> Unit
) {
    // The ResolutionMode passed to each row below only selects its label, icon and event. Whether
    // the row is ticked comes from separate checks on this video mode type.
    val videoModeType = item.videoModeTypeSetting
    // This is read once and used for the switch's checked state.
    val quality = item.isHighQualitySetting.isActivated
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The ticks come from three separate checks on the video mode type, so this code itself does not
        // ensure that exactly one row is ticked.
        ResolutionItemPreference(
            mode = DisplaySettings.ResolutionMode.BestForDevice,
            isChecked = videoModeType.isBestForDevice,
            emitEvent = emitEvent,
            modifier = Modifier.padding(top = FirstItemSpacing),
        )
        ResolutionItemPreference(
            mode = DisplaySettings.ResolutionMode.MoreSpace,
            isChecked = videoModeType.isMoreSpace,
            emitEvent = emitEvent,
            modifier = Modifier.padding(top = ItemSpacing),
        )
        ResolutionItemPreference(
            mode = DisplaySettings.ResolutionMode.Custom,
            isChecked = videoModeType.isCustom,
            emitEvent = emitEvent,
            modifier = Modifier.padding(top = ItemSpacing),
        )
        // The hint text sits between the resolution choices and the quality switch, indented by
        // EdgePadding on both sides.
        Text(
            text = stringResource(R.string.view_resolution_try_another_setting),
            modifier = Modifier.padding(top = 18.dp).padding(horizontal = EdgePadding),
            style = HintTextStyle
        )
        // The switch shows isActivated from state. onCheckedChange ignores the new Boolean and
        // sends a plain toggle event, so the view model decides the new value.
        SwitchPreferenceItem(
            title = stringResource(R.string.view_resolution_quality),
            modifier = Modifier.padding(top = 27.dp),
            checked = quality,
            onCheckedChange = { emitEvent(SessionSettingsViewModel.Event.HighQualityButtonClicked) },
        )
        Text(
            text = stringResource(R.string.view_resolution_performance),
            modifier = Modifier.padding(top = 18.dp).padding(horizontal = EdgePadding),
            style = HintTextStyle
        )
        Spacer(Modifier.padding(bottom = EdgePadding).navigationBarsPadding())
    }
}

@Composable
private fun BoolSettingPreferenceItem(
    item: BoolSettingItem,
    title: String,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // An unavailable setting renders nothing. An available one whose control is not allowed still
    // shows its current value, but the switch is disabled.
    if (item.isAvailable) {
        // onToggle takes no argument, so the Boolean the switch offers is dropped, as with the
        // quality switch.
        SwitchPreferenceItem(
            title = title,
            modifier = modifier,
            checked = item.isActivated,
            onCheckedChange = { onToggle() },
            enabled = item.isControlAllowed,
        )
    }
}

@Composable
private fun NavigationSettingPreferenceItem(
    item: AvailabilitySetting,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String = "",
) {
    // Unlike the bool row, there is no disabled state here: the row is either shown and clickable,
    // or absent.
    if (item.isAvailable) {
        PreferenceItem(
            title = title,
            modifier = modifier,
            subtitle = subtitle,
            onClick = onClick,
        )
    }
}

@Composable
private fun InputModeItemPreference(
    mode: InputMode,
    isChecked: Boolean,
    emitEvent: (SessionSettingsViewModel.Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Label, icon and event are assigned together in each branch, so one InputMode value keeps its
    // title, icon and dispatched event in step. For example, PointerMode yields the pointer title
    // and icon and sends PointerModeButtonClicked.
    val titleResId: Int
    val iconResId: Int
    val event: SessionSettingsViewModel.Event
    when (mode) {
        InputMode.TouchMode -> {
            titleResId = R.string.view_mouse_touch_mode
            iconResId = R.drawable.ic_mouse_mode_touch
            event = SessionSettingsViewModel.Event.TouchModeButtonClicked
        }
        InputMode.DumboMouseMode -> {
            titleResId = R.string.view_mouse_dumbo_mouse_mode
            iconResId = R.drawable.ic_mouse_mode_dumbo
            event = SessionSettingsViewModel.Event.DumboMouseModeButtonClicked
        }
        InputMode.PointerMode -> {
            titleResId = R.string.view_mouse_pointer_mode
            iconResId = R.drawable.ic_mouse_mode_pointer
            event = SessionSettingsViewModel.Event.PointerModeButtonClicked
        }
    }
    // The icon tint follows the tick: activated colour when checked, enabled colour otherwise.
    val tintColor =
        if (isChecked) AppTheme.colors.activated
        else AppTheme.colors.enabled
    // A row is clickable even when it is already ticked. Tapping it sends its event again, and any
    // de-duplication is left to the view model.
    CheckPreference(
        title = stringResource(titleResId),
        modifier = modifier,
        checked = isChecked,
        onClick = { emitEvent(event) },
        tickPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 0.dp
        ),
        leadingIcon = {
            Icon(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier.padding(start = 12.dp),
                tint = tintColor,
            )
        }
    )
}

@Composable
private fun ResolutionItemPreference(
    mode: DisplaySettings.ResolutionMode,
    isChecked: Boolean,
    emitEvent: (SessionSettingsViewModel.Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This uses the same definite-assignment pattern as InputModeItemPreference. Each
    // ResolutionMode fixes one title, one icon and one event.
    val titleResId: Int
    val iconResId: Int
    val event: SessionSettingsViewModel.Event
    when (mode) {
        DisplaySettings.ResolutionMode.BestForDevice -> {
            titleResId = R.string.view_resolution_best
            iconResId = R.drawable.ic_resolution_best
            event = SessionSettingsViewModel.Event.BestForDeviceButtonClicked
        }
        DisplaySettings.ResolutionMode.MoreSpace -> {
            titleResId = R.string.view_resolution_more_space
            iconResId = R.drawable.ic_resolution_more
            event = SessionSettingsViewModel.Event.MoreSpaceButtonClicked
        }
        // The Custom mode is labelled and dispatched as "same as computer"; the video mode type
        // decides whether it is ticked.
        DisplaySettings.ResolutionMode.Custom -> {
            titleResId = R.string.view_resolution_same_as_computer
            iconResId = R.drawable.ic_resolution_pc
            event = SessionSettingsViewModel.Event.SameAsComputerButtonClicked
        }
    }
    // The resolution rows use the same tint rule as the input mode rows, so ticked and unticked
    // icons look alike across both pickers.
    val tintColor =
        if (isChecked) AppTheme.colors.activated
        else AppTheme.colors.enabled
    CheckPreference(
        title = stringResource(titleResId),
        modifier = modifier,
        checked = isChecked,
        onClick = { emitEvent(event) },
        tickPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 0.dp
        ),
        leadingIcon = {
            Icon(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier.padding(start = 12.dp),
                tint = tintColor,
            )
        }
    )
}

/**
 * The when is an expression, so it must cover every InputMode value. It maps each one to the same
 * string resource the picker rows use, which keeps the main-list subtitle matching the ticked
 * row's title.
 */
@Composable
private fun InputMode.toReadableString() =
    stringResource(
        when (this) {
            InputMode.TouchMode -> R.string.view_mouse_touch_mode
            InputMode.DumboMouseMode -> R.string.view_mouse_dumbo_mouse_mode
            InputMode.PointerMode -> R.string.view_mouse_pointer_mode
        }
    )
