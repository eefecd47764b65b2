package unnamed

import android.content.Context

/** Finds the holder of the screen component providers through the application. */
object ComponentLookup {
    fun find(context: Context): Holder = (context.applicationContext as ComponentProvider).provideHolder()

    fun lookup(context: Context): Holder = find(context)
}
