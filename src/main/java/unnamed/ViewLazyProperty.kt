/*
 * Fragment property delegate that builds a value from the fragment's view on first read and caches
 * it until clear is called.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewLazyProperty<T : Any>(private val initializer: (View) -> T?) : ReadOnlyProperty<Fragment, T?> {
    private var value: T? = null

    fun clear() { value = null }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        // A null result is not cached, so the next read retries.
        if (value == null) {
            value = initializer(thisRef.requireView())
        }
        return value
    }
}
