package unnamed

import com.seltevio.access.ui.servers.ServersActivity

/**
 * Exposes the router and navigator, plus member injection for ServersActivity.
 */
internal interface ServersActivityComponent {
    val router: ContextController
    val navigator: Navigator
    fun inject(act: ServersActivity)
}
