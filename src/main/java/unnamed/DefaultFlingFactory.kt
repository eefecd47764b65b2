/*
 * Each create call returns a new InteractionHandlerImpl, typed only as InteractionHandler.
 */
package unnamed

fun create(): InteractionHandler = InteractionHandlerImpl()
