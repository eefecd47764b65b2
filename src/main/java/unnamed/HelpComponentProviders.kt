package unnamed

import androidx.fragment.app.FragmentActivity

/** The help and feedback part of the screen component providers (see DialogComponents). */
interface HelpComponentProviders {
    fun getHelpScreenComponent(): HelpScreenComponentProvider

    fun getFeedbackHelperComponent(): FeedbackHelperComponentProvider
}

fun interface HelpScreenComponentProvider {
    fun create(): HelpComponent
}

/** Makes the feedback and help menu of an activity. */
fun interface FeedbackHelperComponentProvider {
    fun create(activity: FragmentActivity): FeedbackHelper
}
