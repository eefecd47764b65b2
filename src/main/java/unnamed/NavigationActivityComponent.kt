package unnamed

import androidx.fragment.app.Fragment

/** The component of a NavigationActivity: injects it, makes its user message fragment and its alerts. */
interface NavigationActivityComponent {
    fun inject(activity: NavigationActivity)

    fun userMessageFragmentProvider(): InstanceProvider<out Fragment>

    fun userMessageHandler(): UserMessageHandler
}

/** The provider of the activity components, found through the application. */
val NavigationActivity.activityComponents: NavigationActivityComponentProvider
    get() = (ComponentLookup.find(this) as NavigationComponents).getNavigationActivityComponent()
