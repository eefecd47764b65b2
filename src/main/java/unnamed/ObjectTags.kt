/*
 * Builds a tag as name@hex identity hash, zero-padded to seven digits; a hash of 255 gives
 * name@00000ff.
 */
package unnamed

fun describe(obj: Any, name: String?): String {
    // Anonymous classes have an empty simpleName, so their full binary name is used instead.
    val resolvedName = name ?: if (obj::class.java.isAnonymousClass) {
        obj::class.java.name
    } else {
        obj::class.java.simpleName
    }

    return "$resolvedName@${System.identityHashCode(obj).let { hash ->
        java.lang.String.format("%07x", hash)
    }}"
}
