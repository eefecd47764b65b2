/*
 * Extension checks on ContextController.State: two report an Idle state whose last operation was
 * OPEN or RESTORE, and one reports RestoringContext.
 */
package unnamed

fun ContextController.State.isIdleAfterOpeningContext(): Boolean =
    this is ContextController.State.Idle
            && lastOperation.type == Operation.Type.OPEN

fun ContextController.State.isIdleAfterRestoringContext(): Boolean =
    this is ContextController.State.Idle
            && lastOperation.type == Operation.Type.RESTORE

fun ContextController.State.isRestoringContext(): Boolean = this is ContextController.State.RestoringContext
