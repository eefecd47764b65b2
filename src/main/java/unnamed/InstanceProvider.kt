package unnamed

/** Gives an instance the component makes on request (a provider of the graph). */
fun interface InstanceProvider<T> {
    fun get(): T
}
