package unnamed

import kotlin.properties.Delegates
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A nullable property, null at first, that calls [onChange] after each assignment. */
fun <T> Delegates.observableNullable(onChange: (KProperty<*>, T?, T?) -> Unit): ReadWriteProperty<Any?, T?> =
    object : ObservableProperty<T?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: T?, newValue: T?) = onChange(property, oldValue, newValue)
    }
