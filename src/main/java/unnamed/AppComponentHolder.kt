package unnamed

import android.content.Context
import androidx.fragment.app.Fragment

/** Finds the root component's service locator through the application. */
object AppComponentHolder {
    @JvmStatic
    fun from(context: Context): ServiceLocator = (context.applicationContext as ComponentProvider).provideServiceLocator()

    @JvmStatic
    fun getServiceLocator(context: Context): ServiceLocator = from(context)

    @JvmStatic
    fun from(fragment: Fragment): ServiceLocator = from(fragment.requireContext())

    operator fun get(fragment: Fragment): ServiceLocator = from(fragment)
}
