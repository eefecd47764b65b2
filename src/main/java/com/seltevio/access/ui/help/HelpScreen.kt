/*
 * Renders the help screen from a HelpViewModel.State snapshot and reports each click and page
 * render back through one event callback, so the screen itself makes no navigation decisions.
 * Screen picks the body from the current step: a knowledge-base article, the gestures tutorial, or
 * the main list. AppBar derives the title, navigation icon and an optional close action from that
 * same step. MainList wraps fixed support entries around KbItemsList, which shows a spinner, the
 * loaded article entries, or an error item with a retry button.
 */
package com.seltevio.access.ui.help

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import unnamed.AppBarButton
import unnamed.Dimensions
import unnamed.DrawableIds
import unnamed.GesturesTutorial
import unnamed.NavigationIconType
import unnamed.PreferenceButton
import unnamed.PreferenceItem
import unnamed.PreferenceSpacing
import unnamed.PreferenceTheme
import unnamed.PreferenceTopAppBar
import unnamed.StringResourceIds
import unnamed.WebView
import unnamed.EmptyAction

/**
 * Single callback type passed to every composable here; each user action becomes exactly one
 * HelpViewModel.Event.
 */
typealias EmitEvent = (HelpViewModel.Event) -> Unit

@Composable
fun KbItemsList(state: HelpViewModel.State, emitEvent: EmitEvent) {
    // Only the first article entry gets section spacing and the FAQ subtitle, which acts as the
    // section header. With three items, item 0 shows the subtitle and the larger gap, while items
    // 1 and 2 get itemSpacing and an empty subtitle. Screen only draws MainList outside the two
    // Showing steps, so those branches matter only when KbItemsList is composed elsewhere.
    when (state.step) {
        is HelpViewModel.Step.Uninitialized,
        is HelpViewModel.Step.Loading -> CircularProgressIndicator(
            modifier = Modifier
                .padding(top = PreferenceSpacing.sectionSpacing())
                .size(Dimensions.dp(80))
        )

        is HelpViewModel.Step.Loaded,
        is HelpViewModel.Step.ShowingGesturesTutorial,
        is HelpViewModel.Step.ShowingKbItem -> state.kbItems.forEachIndexed { index, svrHelpItem ->
            PreferenceItem(
                title = svrHelpItem.title,
                modifier = Modifier
                    .padding(top = if (index == 0) PreferenceSpacing.sectionSpacing() else PreferenceSpacing.itemSpacing()),
                subtitle = if (index == 0) stringResource(StringResourceIds.help_category_faq) else "",
                onClick = { emitEvent(HelpViewModel.Event.KbItemButtonClicked(svrHelpItem)) })
        }

        is HelpViewModel.Step.LoadingFailed -> PreferenceItem(
            title = state.step.message,
            modifier = Modifier.padding(top = PreferenceSpacing.sectionSpacing()),
            subtitle = stringResource(StringResourceIds.help_category_faq),
            footer = {
                PreferenceButton(
                    text = stringResource(StringResourceIds.dialog_retry),
                    onClick = { emitEvent(HelpViewModel.Event.RetryButtonClicked) }
                )
            },
        )
    }
}

/**
 * Fixed entries surround the step-dependent article list, and the whole column scrolls vertically,
 * so a long article list pushes the support entries down instead of clipping them.
 */
@Composable
private fun MainList(state: HelpViewModel.State, emitEvent: EmitEvent) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Leading gap below the app bar, matching the bottom padding given to the last entry.
        Spacer(modifier = Modifier.padding(top = PreferenceSpacing.screenSpacing()))
        PreferenceItem(
            title = stringResource(StringResourceIds.help_using_gestures),
            onClick = { emitEvent(HelpViewModel.Event.UsingGesturesButtonClicked) }
        )
        // Its content changes with the step, so this slot grows or shrinks while the surrounding
        // entries stay fixed.
        KbItemsList(state = state, emitEvent = emitEvent)
        PreferenceItem(
            title = stringResource(StringResourceIds.help_other_issues),
            modifier = Modifier.padding(top = PreferenceSpacing.sectionSpacing()),
            onClick = { emitEvent(HelpViewModel.Event.OtherIssuesButtonClicked) }
        )
        PreferenceItem(
            title = stringResource(StringResourceIds.view_troubleshooting_request_support),
            modifier = Modifier.padding(top = PreferenceSpacing.sectionSpacing()),
            subtitle = stringResource(StringResourceIds.view_troubleshooting_having_troubles),
            onClick = { emitEvent(HelpViewModel.Event.RequestSupportButtonClicked) }
        )
        // The bottom screen padding together with the navigation-bar spacer below keeps the last
        // entry reachable above the system navigation bar when scrolled to the end.
        PreferenceItem(
            title = stringResource(StringResourceIds.view_troubleshooting_collect_data),
            modifier = Modifier.padding(top = PreferenceSpacing.itemSpacing(), bottom = PreferenceSpacing.screenSpacing()),
            onClick = { emitEvent(HelpViewModel.Event.SendTechnicalDataButtonClicked) },
        )
        Spacer(modifier = Modifier.navigationBarsPadding())
    }
}

@Composable
fun Screen(state: HelpViewModel.State, emitEvent: EmitEvent) {
    // The step is read once, so AppBar and the body below always work from the same value, and the
    // local val allows the smart casts in the when.
    val step = state.step
    PreferenceTheme {
        val containerColor = MaterialTheme.colorScheme.background
        // Only horizontal safe-drawing insets are applied here; the top inset comes from
        // statusBarsPadding on the app bar and the bottom inset from the spacer at the end of
        // MainList.
        Scaffold(
            modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)),
            topBar = {
                AppBar(step = step, emitEvent = emitEvent)
            },
            backgroundColor = containerColor
        ) { paddingValues ->
            Box(
                modifier = Modifier.padding(paddingValues),
                contentAlignment = Alignment.TopCenter
            ) {
                // The else branch covers Uninitialized, Loading, Loaded and LoadingFailed, which
                // all share the main list.
                when (step) {
                    is HelpViewModel.Step.ShowingKbItem -> KbItemScreen(
                        step = step,
                        emitEvent = emitEvent
                    )

                    is HelpViewModel.Step.ShowingGesturesTutorial -> GesturesTutorial()
                    else -> MainList(state, emitEvent)
                }
            }
        }
    }
}

@Composable
private fun AppBar(step: HelpViewModel.Step, emitEvent: EmitEvent) {
    // The navigation click always emits NavigateUpButtonClicked whatever icon is shown, so the
    // view model alone decides what Back or Cross does for each step.
    PreferenceTopAppBar(
        title = if (step is HelpViewModel.Step.ShowingKbItem) {
            stringResource(StringResourceIds.help_kb_article_title)
        } else if (step is HelpViewModel.Step.ShowingGesturesTutorial) {
            stringResource(StringResourceIds.help_using_gestures)
        } else {
            stringResource(StringResourceIds.menu_help)
        },
        iconState = if (step is HelpViewModel.Step.ShowingKbItem) {
            NavigationIconType.Back
        } else if (step is HelpViewModel.Step.ShowingGesturesTutorial) {
            // A tutorial reached straight from Uninitialized shows a Cross. When it was opened
            // from another step, it shows Back, and a separate close action is added below.
            if (step.prevStep is HelpViewModel.Step.Uninitialized) {
                NavigationIconType.Cross
            } else {
                NavigationIconType.Back
            }
        } else {
            NavigationIconType.Cross
        },
        modifier = Modifier
            .statusBarsPadding(),
        onNavigationClick = {
            emitEvent(HelpViewModel.Event.NavigateUpButtonClicked)
        },
        actions = if (step is HelpViewModel.Step.ShowingGesturesTutorial
            && step.prevStep !is HelpViewModel.Step.Uninitialized
        ) {
            {
                // The extra close button sends CloseButtonClicked, distinct from navigate-up. It
                // appears under the same condition that gives the tutorial a Back icon.
                AppBarButton(
                    painter = painterResource(DrawableIds.cross_small_red),
                    description = stringResource(StringResourceIds.dialog_close),
                    onClick = { emitEvent(HelpViewModel.Event.CloseButtonClicked) }
                )
            }
        } else {
            { EmptyAction() }
        },
    )
}

@Composable
fun KbItemScreen(
    step: HelpViewModel.Step.ShowingKbItem,
    emitEvent: (event: HelpViewModel.Event) -> Unit
) {
    // The box fills the screen and centres its content, so the spinner sits in the middle above
    // the page.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.Center,
    ) {
        // The WebView stays composed while loading but fully transparent, so it can load the page
        // and fire onPageFinished, which emits KbItemRenderingFinished.
        WebView(
            urlToRender = step.kbItem.url,
            modifier = Modifier.alpha(if (step.isLoading) 0f else 1f),
            onPageFinished = { emitEvent(HelpViewModel.Event.KbItemRenderingFinished) },
        )
        // The spinner is drawn on top only while step.isLoading is true, and the page turns opaque
        // in the same recomposition.
        if (step.isLoading) {
            CircularProgressIndicator()
        }
    }
}
