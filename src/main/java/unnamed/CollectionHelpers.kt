package unnamed

object CollectionHelpers {
    fun <T> newArrayListFromIterable(iterable: Iterable<T>): ArrayList<T> = iterable.toCollection(ArrayList())
}
