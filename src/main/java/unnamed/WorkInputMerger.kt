package unnamed

import androidx.work.Data

/**
 * Merges a list of input Data into a single Data.
 */
abstract class WorkInputMerger {
    /**
     * Merges a list of input Data into a single Data.
     * @param inputs A list of incoming Data.
     * @return A single Data which has merged the input Data.
     */
    abstract fun merge(inputs: MutableList<Data>): Data
}
