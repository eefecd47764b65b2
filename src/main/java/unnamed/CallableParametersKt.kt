package unnamed

/**
 * Keeps the declaration order from b(); empty when nothing matches.
 */
val qz3<*>.contextParameters: List<w24>
    get() = b().filter { it.kind == w24.a.CONTEXT }


// Null when there is no extension receiver parameter or more than one
val qz3<*>.extensionReceiverParameter: w24?
    get() = b().singleOrNull { it.kind == w24.a.EXTENSION_RECEIVER }


val qz3<*>.valueParameters: List<w24>
    get() = b().filter { it.kind == w24.a.VALUE }
