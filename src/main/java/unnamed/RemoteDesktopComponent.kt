/*
 * A fragment consumer component whose Builder takes the app component and the remote desktop
 * activity component. Each setter returns the builder for chaining before build.
 */
package unnamed

interface RemoteDesktopComponent : FragmentConsumer {

    interface Builder {

        fun setComponent(component: AppComponent): Builder

        fun setRemoteDesktopActivityComponent(activityComponent: RemoteDesktopActivityComponent): Builder

        fun build(): RemoteDesktopComponent
    }
}
