package unnamed

import android.content.Context

/** Finds the root component's service locator through the application. */
object AppComponentHolder {
    @JvmStatic
    fun from(context: Context): ServiceLocator = (context.applicationContext as ComponentProvider).provideServiceLocator()

    @JvmStatic
    fun getServiceLocator(context: Context): ServiceLocator = from(context)

    /** The root component itself, with its app-wide dependencies. */
    @JvmStatic
    fun get(context: Context): AppComponent2 = from(context) as AppComponent2
}
