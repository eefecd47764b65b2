/*
 * Shows a centered hint telling the user there are no apps or no favorites yet, inside a
 * pull-to-refresh container. The favorites flag comes from the fragment arguments and selects
 * which hint string is shown. Dependencies are injected in onStart. onCreateView hosts Screen in a
 * ComposeView. A pull gesture calls refresh, which raises a shared refreshing flag and clears it
 * when the dashboard refresh job completes.
 */
package com.seltevio.access.ui.remote.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.Text
import androidx.compose.ui.unit.dp
import unnamed.AppComponents
import unnamed.DashboardTheme
import unnamed.StringResourceIds

internal class DashboardPlaceholderFragment : BaseDashboardContentFragment() {

    /**
     * requireArguments throws if the fragment was built without arguments, so instances should
     * come from newInstance.
     */
    val isFavorite by lazy {
        requireArguments().getBoolean(ARG_IS_FAV)
    }
    private val instructionsText by lazy {
        // getString needs an attached context, so this must first be read during composition or
        // later, never in the constructor.
        getString(if (isFavorite) StringResourceIds.dashboard_no_favorites_instructions else StringResourceIds.dashboard_no_apps_instructions)
    }

    companion object {
        /**
         * The flag is stored in the arguments Bundle so it is restored when the system recreates
         * the fragment.
         */
        fun newInstance(isFav: Boolean) = DashboardPlaceholderFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_IS_FAV, isFav) }
        }

        private const val ARG_IS_FAV = "DashboardPlaceholderFragment.ARG_IS_FAV"
    }

    override fun onStart() {
        super.onStart()
        val context = requireContext()
        // This runs on every onStart, not only the first, so injection repeats each time the
        // fragment returns to the foreground.
        AppComponents.get(context).getDashboardPlaceholderFragmentComponent().create(this).inject(this)
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun Screen() {
        // The flag is remembered across recompositions and handed to refresh so the completion
        // callback can reset the same state the indicator reads.
        val refreshing = remember { mutableStateOf(false) }
        val pullRefreshState = rememberPullRefreshState(refreshing.value, { refresh(refreshing) })
        DashboardTheme {
            Box(
                Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 12.dp),
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        instructionsText,
                        modifier = Modifier.semantics { contentDescription = "Screen is empty" },
                        color = LocalDashboardColors.current.text,
                        textAlign = TextAlign.Center,
                        style = BodyTextStyle,
                    )
                }
                // It is declared after the Column, so it draws over the hint at the top center.
                PullRefreshIndicator(
                    refreshing.value,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter),
                    contentColor = LocalDashboardColors.current.accent,
                )
            }
        }
    }

    fun refresh(refreshing: MutableState<Boolean>) {
        refreshing.value = true
        // The flag drops back to false however the refresh job ends, including by failure or
        // cancellation.
        performRefreshDashboard().invokeOnCompletion { refreshing.value = false }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view lifecycle rather than
            // the fragment's own lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { Screen() }
        }
}
