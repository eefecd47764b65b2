package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a value until the lifecycle of its owner is destroyed, then hands it to doOnDestroy and
 * drops it. Reading it before it is set, or after, throws.
 */
abstract class LifecycleProperty<T, V>(private val doOnDestroy: V.() -> Unit) : ReadWriteProperty<T, V> {
    private var value: V? = null

    abstract fun lifecycleOf(obj: T): Lifecycle

    override fun getValue(thisRef: T, property: KProperty<*>): V = value!!

    override fun setValue(thisRef: T, property: KProperty<*>, value: V) {
        if (this.value == null) {
            lifecycleOf(thisRef).addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event != Lifecycle.Event.ON_DESTROY) return
                    this@LifecycleProperty.value?.doOnDestroy()
                    this@LifecycleProperty.value = null
                    source.lifecycle.removeObserver(this)
                }
            })
        }
        this.value = value
    }
}
