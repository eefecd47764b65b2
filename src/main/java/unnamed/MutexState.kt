package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex

/**
 * Class [MutexState] holds a [Mutex] together with an observable [StateData] value.
 *
 */
class MutexState
{
    private val mutex = Mutex()
    private val stateHolder = mutableStateOf<StateData?>(null)

    // Read-only view; reads inside composition are tracked as state reads.
    val state: StateData?
        get() = stateHolder.value
}
