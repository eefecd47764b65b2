package unnamed

/** The permission part of the screen component providers (AppComponent holds them). */
interface PermissionComponents {
    fun getRequestPermissionsComponent(): RequestPermissionsComponentProvider

    fun getRequestPermissionFragmentComponent(): RequestPermissionFragmentComponentProvider
}

/** Makes the component of an activity's PermissionRequestFragment. */
fun interface RequestPermissionsComponentProvider {
    fun create(fragment: PermissionRequestFragment): RequestPermissionsComponent
}

/** Makes the same component, for callers that look it up from a fragment. */
fun interface RequestPermissionFragmentComponentProvider {
    fun create(fragment: PermissionRequestFragment): RequestPermissionsComponent
}

/** Fills the PermissionRequestFragment's fields. */
fun interface RequestPermissionsComponent {
    fun inject(fragment: PermissionRequestFragment)
}
