package unnamed

import android.content.Context

/** Finds the holder of the screen component providers through the application. */
object AppComponents {
    fun from(context: Context): AppComponent = ComponentLookup.find(context) as AppComponent

    fun get(context: Context): AppComponent = from(context)
}
