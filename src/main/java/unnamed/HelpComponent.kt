package unnamed

import com.seltevio.access.ui.help.HelpActivity
import com.seltevio.access.ui.problemreport.FeedbackViewModel
import com.seltevio.access.ui.help.HelpViewModel

/** What the help screen and its view model take from the app: their fields, and the event bus they are on. */
interface HelpComponent : BaseComponent {
    val eventBus: EventBus

    fun inject(viewModel: HelpViewModel)

    fun inject(activity: HelpActivity)

    fun inject(viewModel: FeedbackViewModel)
}
