package unnamed

import android.content.Context
import androidx.fragment.app.Fragment

/** Finds the root component's service locator through the application. */
object AppComponentHolder {
    @JvmStatic
    fun from(context: Context): ServiceLocator = (context.applicationContext as ComponentProvider).provideServiceLocator()

    @JvmStatic
    fun getServiceLocator(context: Context): ServiceLocator = from(context)

    /** The root component: its ServiceLocator getters and the dependencies callers take by name. */
    @JvmStatic
    fun get(context: Context): AppComponent2 = from(context) as AppComponent2

    @JvmStatic
    fun from(fragment: Fragment): ServiceLocator = from(fragment.requireContext())

    operator fun get(fragment: Fragment): ServiceLocator = from(fragment)
}
