/*
 * Wraps one Compose state holding a boolean, so reads of enabled are tracked and writes cause
 * recomposition; copy makes a separate holder, and copyFrom copies only the value.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class MutableBooleanState(enabled: Boolean) {
    private val enabledState = mutableStateOf(enabled)

    var enabled: Boolean
        get() = enabledState.value
        set(value) {
            enabledState.value = value
        }

    fun copy(enabled: Boolean = this.enabled) = MutableBooleanState(enabled)

    fun copyFrom(other: MutableBooleanState) {
        enabled = other.enabled
    }
}
