/*
 * Builds a CompositionImpl, passing the parent context first and the applier second.
 */
package unnamed

fun createComposition(
    applier: Applier<*>,
    parent: CompositionContext
): Composition = CompositionImpl(
    parent,
    applier,
)
