/*
 * A state context element that can copy itself and override another context element.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface SnapshotSource<S> : StateContextElement<S> {
    fun copy(): SnapshotSource<S>
    fun overrideElement(overwritingElement: CoroutineContext.Element): CoroutineContext

}
