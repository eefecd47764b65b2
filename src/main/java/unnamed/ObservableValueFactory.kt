/*
 * create returns a new ObservableValue on each call, exposed as a property delegate for any owner
 * type.
 */
package unnamed

object ObservableValueFactory {
    fun <T> create(): PropertyDelegate<Any, T> = ObservableValue()
}
