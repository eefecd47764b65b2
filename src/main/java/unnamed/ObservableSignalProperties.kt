package unnamed

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Properties of an ObservableSignal: every assignment runs onChange and then notifies the
 * signal's observers.
 */
fun <T> ObservableSignal.observableProperty(
    initialValue: T,
    onChange: (KProperty<*>, T, T) -> Unit,
): ReadWriteProperty<Any?, T> = Delegates.observable(initialValue) { property, oldValue, newValue ->
    onChange(property, oldValue, newValue)
    notifyObservers()
}

fun ObservableSignal.observableInt(initialValue: Int) = observableProperty(initialValue) { _, _, _ -> }
