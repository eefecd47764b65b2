package unnamed

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T> ObservableSignal.observableProperty(
    initialValue: T,
    onChange: (KProperty<*>, T, T) -> Unit = ::noOpChange
): ReadWriteProperty<Any?, T> = Delegates.observable(initialValue) { property, oldValue, newValue: T ->
    notifyObservers()
    onChange(property, oldValue, newValue)
}

/** [Delegates.observable] that hands only the new value on, and only when it differs from the old one. */
inline fun <T> Delegates.observableChange(initialValue: T, crossinline onChange: (T) -> Unit): ReadWriteProperty<Any?, T> =
    observable(initialValue) { _, oldValue, newValue -> if (oldValue != newValue) onChange(newValue) }

fun ObservableSignal.observableInt(initialValue: Int) = observableProperty(initialValue)

private fun <T> noOpChange(property: KProperty<*>, oldValue: T, newValue: T) {
}
