/*
 * Inline wrapper over an Int, with named instances for 0, 1 and 2.
 */
package unnamed

@kotlin.jvm.JvmInline()
value class IntEnumValues(val value: Int) {
    companion object {
        val ValueZero = IntEnumValues(0)

        val ValueOne = IntEnumValues(1)

        val ValueTwo = IntEnumValues(2)

    }
}
