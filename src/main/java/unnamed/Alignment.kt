/*
 * Wraps an Int in an inline value class, with four named instances holding the values zero to
 * three.
 */
package unnamed

@JvmInline
public value class Alignment(private val value: Int) {

    public companion object {
        public val Zero: Alignment = Alignment(0)

        public val One: Alignment = Alignment(1)

        public val Two: Alignment = Alignment(2)

        public val Three: Alignment = Alignment(3)

    }

}
