package unnamed

import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(initialValue: V) : PropertyDelegate<Any?, V> {
    private var value: V = initialValue

    /**
     * Returns the last accepted value.
     */
    override operator fun getValue(thisRef: Any?, property: KProperty<*>): V = value

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        // Captured before assignment, so afterChange still sees the previous value.
        val oldValue = this.value
        // A false result leaves the value untouched and skips afterChange. Equal values still go
        // through both callbacks.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

    /**
     * The callback which is called before a change to the property value is attempted.
     * The value of the property has not been changed yet, when this function is called.
     * If the callback returns true the value of the property is being set.
     * Otherwise, the assignment is ignored.
     */
    public open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    /**
     * The callback which is called after the change of the property is made. The value of the property
     * has already been changed when this callback is invoked.
     */
    public open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V): Unit {
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
