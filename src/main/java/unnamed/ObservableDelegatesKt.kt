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

fun ObservableSignal.observableInt(initialValue: Int) = observableProperty(initialValue)

private fun <T> noOpChange(property: KProperty<*>, oldValue: T, newValue: T) {
}
