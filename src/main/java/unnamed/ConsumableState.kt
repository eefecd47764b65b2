/*
 * Represents consumed or unconsumed state using shared instances; fromConsumed maps a Boolean to
 * one of those two instances.
 */
package unnamed

abstract class ConsumableState {

    class Unconsumed : ConsumableState()

    class Consumed : ConsumableState() {
        companion object {
            val instance = Consumed()
        }
    }

    companion object {
        val unconsumed = Unconsumed()

        fun fromConsumed(isConsumed: Boolean): ConsumableState {
            return if (isConsumed) Consumed.instance else unconsumed
        }
    }
}
