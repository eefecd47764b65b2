package unnamed

/**
 * Predefined [Strategy] instances, created from their integer codes.
 */
interface Strategy {

    companion object {
        /**
         * Declaration order is not code order: Two, code 2, is declared last.
         */
        val Zero: Strategy = Strategy(0)
        val One: Strategy = Strategy(1)
        val Three: Strategy = Strategy(3)
        val Four: Strategy = Strategy(4)
        val Two: Strategy = Strategy(2)
    }
}
