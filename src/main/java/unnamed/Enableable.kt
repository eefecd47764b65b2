/*
 * Declares one setter that turns enabling on or off, extending f23.
 */
package unnamed

public interface EnableableMixin<T> : f23<T> {
    public fun setEnabled(enabled: Boolean)
}
