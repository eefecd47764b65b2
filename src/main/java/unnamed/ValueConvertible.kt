package unnamed

/** A [ValueSpec] that can be converted into a spec working on vectors. */
interface ValueConvertible<T> : ValueSpec<T> {
    /**
     * Turns this spec for values of T into one over vectors of V.
     */
    fun <V : ValueVector> convert(converter: VectorConverter<T, V>): VectorizedSpec<V>
}
