package unnamed

import com.seltevio.access.ui.remote.shortcuts.LaunchShortcutActivity

interface LaunchShortcutComponent : Component {
    /**
     * Each setter returns the Builder for chaining. build() then creates the component.
     */
    interface Builder {
        fun setActivity(activity: LaunchShortcutActivity): Builder
        fun setComponent(component: AppComponent2): Builder
        fun setNavigationActivityComponent(navigationActivityComponent: NavigationActivityComponent): Builder
        fun build(): LaunchShortcutComponent
    }
}
