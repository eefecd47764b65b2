/*
 * Routes reads of value to currentValue and writes to applyValue.
 */
package unnamed

interface IntValueHolder : ValueSource<Int>, MutableValue<Int> {

    override var value: Int
        get() = currentValue
        set(value) {
            applyValue(value)
        }

    override val currentValue: Int
    fun applyValue(newValue: Int)
}
