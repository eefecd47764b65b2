package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

/**
 * Inline wrapper, so in most uses only the MutableState itself is allocated.
 */
@JvmInline
internal value class UnitState(
    private val state: MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())
) {
    // Reading the value subscribes the current scope to this state.
    fun readState() {
        state.value
    }

    fun resetState() {
        state.value = Unit
    }
}
