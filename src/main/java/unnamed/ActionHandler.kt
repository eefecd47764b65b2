/*
 * Declares a handler as a function from ActionRequest to ServersState.
 */
package unnamed

interface ActionHandler : (ActionRequest) -> ServersState
