/*
 * Keeps a growable stack of ints in an array, where size marks how many entries are live. clear
 * only resets size, and indexOf and getFromBottom count positions from the bottom.
 */
package unnamed

import kotlin.math.min

class IntStack {
    private var values: IntArray = IntArray(10)

    var size: Int = 0
        private set

    fun clear() {
        size = 0
    }

    val top: Int
        get() = values[size - 1]

    fun getFromBottom(index: Int): Int {
        return values[index]
    }

    fun indexOf(value: Int): Int {
        val n = min(values.size, size)
        for (i in 0 until n) {
            if (values[i] == value) {
                return i
            }
        }
        return -1
    }

    val secondFromTop: Int
        get() = values[size - 2]

    /**
     * Returns defaultValue when size is 0 instead of reading index -1.
     */
    fun peekOrElse(defaultValue: Int): Int {
        val lastIndex = size - 1
        return if (lastIndex >= 0) values[lastIndex] else defaultValue
    }

    fun pop(): Int {
        --size
        return values[size]
    }

    /**
     * A full array is doubled before the write, so capacity goes 10, 20, 40.
     */
    fun push(v: Int) {
        var arr = values
        if (size >= arr.size) {
            arr = growBuffer()
        }
        arr[size++] = v
    }

    private fun growBuffer(): IntArray {
        val oldValues = values
        val newValues = oldValues.copyOf(oldValues.size * 2)
        values = newValues
        return newValues
    }
}
