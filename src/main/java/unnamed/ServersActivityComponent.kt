/*
 * Injection component exposing a router and a navigator, and injecting ServersActivity.
 */
package unnamed

import com.seltevio.access.ui.servers.ServersActivity

interface ServersActivityComponent : BaseComponent {
    val router: ContextController
    val navigator: Navigator
    fun inject(act: ServersActivity)
}
