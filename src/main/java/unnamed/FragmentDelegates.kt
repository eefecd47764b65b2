package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding: set when the view is made, dropped when the view is destroyed, so the
 * fragment keeps no view past its view's life.
 */
fun <T : Any> Fragment.viewBinding(): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            binding ?: throw IllegalStateException("${property.name} is read outside the view's life")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            binding = value
            thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            binding = null
        }
    }

/** A value made on first use from the fragment's state at that time. */
fun <T> Fragment.lazyInstance(create: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, create)
