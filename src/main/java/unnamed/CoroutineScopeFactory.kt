package unnamed

/** Makes the coroutine scopes of the screens; the graph hands it to the screens that take it. */
class CoroutineScopeFactory
