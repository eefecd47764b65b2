package unnamed

import kotlin.properties.Delegates
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Like [Delegates.observable], but [onChange] runs only when the new value differs from the old one. */
fun <T> Delegates.changeObservable(initialValue: T, onChange: (property: KProperty<*>, oldValue: T, newValue: T) -> Unit): ReadWriteProperty<Any?, T> =
    object : ObservableProperty<T>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            if (oldValue != newValue) onChange(property, oldValue, newValue)
        }
    }

/** [changeObservable] of a nullable value that starts as null. */
fun <T> Delegates.nullableChangeObservable(onChange: (property: KProperty<*>, oldValue: T?, newValue: T?) -> Unit): ReadWriteProperty<Any?, T?> =
    changeObservable(null, onChange)

/** The result of [block] when none of [values] is null, else null. */
inline fun <R> ifAllNotNull(vararg values: Any?, block: () -> R): R? =
    if (values.all { it != null }) block() else null

/** The [index]th of the space-separated labels in [label], or the whole label when it has fewer. */
fun keyLabel(label: String, index: Int): String = label.split(" ").getOrNull(index) ?: label
