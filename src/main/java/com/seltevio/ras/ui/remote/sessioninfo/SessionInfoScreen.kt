/*
 * Renders a session information screen from a view-model State and reports user actions back as
 * Event values through emitEvent. Screen wraps a Scaffold whose top bar sends the navigate-up
 * event and whose body is one scrollable column: a list of connection fields, then optional RAS
 * and RDP certificate sections. Each certificate section records its own button position inside
 * that column. When it is expanding, it launches a scroll animation on the shared ScrollState
 * toward that position and then emits its toggle event. The expanded flags are read back from
 * State, so the view model decides what each section shows.
 */
package com.seltevio.ras.ui.remote.sessioninfo

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.seltevio.ras.entities.isRas
import com.seltevio.ras.ui.remote.sessioninfo.SessionInfoViewModel.Event
import com.seltevio.ras.ui.remote.sessioninfo.SessionInfoViewModel.State
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppTheme
import unnamed.CertificateDetails
import unnamed.CertificateDetailsContent
import unnamed.DashboardTheme
import unnamed.ItemNonInteractive
import unnamed.MediumTextButton
import unnamed.NavigationIconType
import unnamed.PreferenceTopAppBar
import unnamed.Strings
import unnamed.appBarStyle
import unnamed.bodyStyle
import unnamed.isTablet

@Composable
fun Screen(
    state: State,
    emitEvent: (Event) -> Unit,
) = DashboardTheme {
    // The Scaffold padding is passed to Body so the content is not drawn under the top bar.
    Scaffold(
        topBar = {
            AppBar(emitEvent)
        },
        backgroundColor = AppTheme.colors.background,
    ) { padding ->
        Body(state, emitEvent, Modifier.padding(padding))
    }
}


@Composable
fun SessionInfo(state: State) {
    val summary = state.sessionSummary
    val settings = state.settings
    // The gateway, connection-mode and RAS-version rows appear only for RAS kinds; every other
    // kind shows just the RDP, user and display rows.
    val isRas = settings.kind.isRas()
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
    ) {
        if (isRas) {
            Item(Strings.session_info_gateway_server_, summary.gatewayServer)
            Item(Strings.session_info_gateway_port_, summary.gatewayPort)
        }
        Item(Strings.session_info_rdp_server_, summary.rdpServer)
        Item(Strings.session_info_rdp_port_, summary.rdpPort)
        Item(Strings.session_info_username_, summary.username)

        if (isRas) {
            Item(Strings.session_info_connection_mode_, summary.connectionMode)
            Item(Strings.session_info_ras_version_, summary.rasVersion)
        }

        Item(Strings.session_info_width_, summary.width)
        Item(Strings.session_info_height_, summary.height)
        Item(Strings.session_info_color_depth_, summary.colorDepth)
        Item(Strings.session_info_security_protocol_, summary.securityProtocol)
        Item(Strings.session_info_codec_, summary.codec)
    }
}


@Composable
fun AppBar(emitEvent: (Event) -> Unit) {
    PreferenceTopAppBar(
        title = stringResource(id = Strings.view_session_info_button),
        iconState = if (LocalContext.current.isTablet()) {
            NavigationIconType.Empty
        } else {
            NavigationIconType.Back
        },
        modifier = Modifier.appBarStyle(),
        onNavigationClick = {
            emitEvent(
                Event.NavigateUpButtonClicked
            )
        }
    )
}


@Composable
fun Body(
    state: State,
    emitEvent: (Event) -> Unit,
    modifier: Modifier = Modifier
) {
    // The coroutine scope and scroll state are created here and shared with both certificate
    // sections, so their scroll requests move this column.
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    // verticalScroll comes before padding, so the bottom padding sits inside the scrolled content
    // and scrolls with it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(bottom = 8.dp)
            .bodyStyle(),
    ) {

        SessionInfo(state)

        // A section is shown only when its certificate is non-null, and each section gets its own
        // expanded flag from State.
        state.rasCertificate?.let {
            RasCertificateInfo(it, state.isRasCertExpanded, emitEvent, coroutineScope, scrollState)
        }

        state.rdpCertificate?.let {
            RdpCertificateInfo(it, state.isRdpCertExpanded, emitEvent, coroutineScope, scrollState)
        }
    }
}

/**
 * label is a string resource id, not display text.
 */
@Composable
fun Item(label: Int, value: String, highlighted: Boolean = false) {
    ItemNonInteractive(label, value, highlighted)
}

@Composable
fun RasCertificateInfo(
    certificate: CertificateDetails,
    isRasCertExpanded: Boolean,
    onEvent: (Event) -> Unit,
    coroutineScope: CoroutineScope,
    scrollState: ScrollState
) {
    // Vertical position of the button, used to scroll to it when the certificate expands
    var scrollOffset by remember { mutableFloatStateOf(0f) }
    CertificateInfo(
        certificate,
        isRasCertExpanded,
        stringResource(Strings.session_info_show_ras_certificate),
        stringResource(Strings.session_info_hide_ras_certificate),
        {
            // The scroll runs only on the collapsed-to-expanded click, so collapsing leaves the
            // scroll position alone. The offset is the button's y inside the column, rounded to
            // whole pixels; for example, 412.6 px becomes 413.
            if (!isRasCertExpanded) {
                coroutineScope.launch {
                    scrollState.animateScrollTo(scrollOffset.roundToInt())
                }
            }
            // The event is sent on every click; the section re-renders only when the view model
            // returns a changed isRasCertExpanded.
            onEvent(Event.RasCertificateButtonClicked)
        },
        Modifier.onGloballyPositioned { coordinates ->
            scrollOffset = coordinates.positionInParent().y
        })
}

@Composable
fun RdpCertificateInfo(
    certificate: CertificateDetails,
    isRdpCertExpanded: Boolean,
    onEvent: (Event) -> Unit,
    coroutineScope: CoroutineScope,
    scrollState: ScrollState
) {
    // Vertical position of the button, used to scroll to it when the certificate expands
    var scrollOffset by remember { mutableFloatStateOf(0f) }
    CertificateInfo(
        certificate,
        isRdpCertExpanded,
        stringResource(Strings.session_info_show_rdp_certificate),
        stringResource(Strings.session_info_hide_rdp_certificate),
        {
            // This mirrors the RAS section: the scroll happens only when expanding, and the offset
            // comes from this section's own positioned button.
            if (!isRdpCertExpanded) {
                coroutineScope.launch {
                    scrollState.animateScrollTo(scrollOffset.roundToInt())
                }
            }
            // Like the RAS toggle, this is sent on every click, and the flag change comes back
            // through State.
            onEvent(Event.RdpCertificateButtonClicked)
        },
        Modifier.onGloballyPositioned { coordinates ->
            scrollOffset = coordinates.positionInParent().y
        })
}



/**
 * The same modifier goes on the button in both branches, so the onGloballyPositioned offset always
 * tracks the button whether or not the details are shown.
 */
@Composable
fun CertificateInfo(
    certificate: CertificateDetails,
    isCertificateExpanded: Boolean,
    stringResourceShowCertificate: String,
    stringResourceHideCertificate: String,
    onEvent: () -> Unit,
    modifier: Modifier = Modifier
) {
    if (isCertificateExpanded) {
        MediumTextButton(
            text = stringResourceHideCertificate,
            onClick = onEvent,
            modifier = modifier.padding(vertical = 0.dp, horizontal = 14.dp),
        )
        // The certificate details are placed below the hide button, so scrolling to the button
        // brings the start of the details into view.
        CertificateDetailsContent(certificate)
    } else {
        MediumTextButton(
            text = stringResourceShowCertificate,
            onClick = onEvent,
            modifier = modifier.padding(vertical = 0.dp, horizontal = 14.dp),
        )
    }
}
