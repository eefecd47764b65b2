package unnamed

import com.seltevio.access.ui.help.HelpViewModel

/** What the help screen's view model takes from the app: its fields, and the event bus it is on. */
interface HelpComponent {
    val eventBus: EventBus

    fun inject(viewModel: HelpViewModel)
}
