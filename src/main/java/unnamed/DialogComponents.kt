package unnamed

/**
 * The dialog part of the screen component providers. A provider whose screen is not in the build
 * yet makes a plain BaseComponent; its part puts its component type in its place.
 */
interface DialogComponents {
    fun getBaseDialogComponent(): BaseDialogComponentProvider
}

fun interface BaseDialogComponentProvider {
    fun create(): BaseComponent
}
