/*
 * Creates a PullRefreshState once per coroutine scope. After every successful composition it
 * pushes the latest refreshing flag, threshold and offset into that state, with dp values
 * converted to pixels through the current density.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun rememberPullRefreshState(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    refreshThreshold: Dp = PullRefreshDefaults.RefreshThreshold,
    refreshingOffset: Dp = PullRefreshDefaults.RefreshingOffset
): PullRefreshState {
    // A threshold of zero or less throws IllegalArgumentException.
    require(refreshThreshold > 0.dp) { "The refresh trigger must be greater than zero!" }
    val scope = rememberCoroutineScope()
    // The state reads onRefresh through this holder, so a new lambda takes effect without
    // recreating the state.
    val onRefreshState = rememberUpdatedState(onRefresh)
    val density = LocalDensity.current
    val refreshThresholdPx: Float
    val refreshingOffsetPx: Float
    with(density) {
        // For example, 80.dp at density 2 becomes 160f.
        refreshThresholdPx = refreshThreshold.toPx()
        refreshingOffsetPx = refreshingOffset.toPx()
    }
    val state = remember(scope) {
        PullRefreshState(scope, onRefreshState, refreshingOffsetPx, refreshThresholdPx)
    }
    SideEffect {
        state.setRefreshing(refreshing)
        state.setThreshold(refreshThresholdPx)
        state.setOffset(refreshingOffsetPx)
    }
    return state
}
