/*
 * Builds a tag once via fq4.i and exposes it through a static getter.
 */
package unnamed

internal object WorkerFactoryTag {
    private val TAG = fq4.i("WorkerFactory")

    @JvmStatic
    val tag: String get() = TAG
}
