/*
 * Gives any callable invoker an arity property equal to the number of parameter types it reports.
 */
package unnamed

val CallableInvoker<*>.arity get() = parameterTypes().size
