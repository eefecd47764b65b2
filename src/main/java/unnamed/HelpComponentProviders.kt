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

fun interface FeedbackHelperComponentProvider {
    fun create(activity: FragmentActivity): BaseComponent
}
