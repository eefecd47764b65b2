/*
 * Declares a dependency injection component that injects LaunchShortcutActivity, built from the
 * activity, the app component and the navigation activity component. The extension property below
 * casts the looked-up component to SessionComponents, so the lookup must return that type.
 */
package unnamed

import com.seltevio.access.ui.remote.shortcuts.LaunchShortcutActivity

interface LaunchShortcutComponent : Component {
    fun inject(activity: LaunchShortcutActivity)

    interface Builder {
        fun setActivity(activity: LaunchShortcutActivity): Builder
        fun setComponent(component: AppComponent2): Builder
        fun setNavigationActivityComponent(navigationActivityComponent: NavigationActivityComponent): Builder
        fun build(): LaunchShortcutComponent
    }
}

/** The launch shortcut screen's component provider, found through the application. */
val NavigationActivity.injectionComponent: LaunchShortcutActivityComponentProvider
    get() = (ComponentLookup.find(this) as SessionComponents).getLaunchShortcutActivityComponent()
