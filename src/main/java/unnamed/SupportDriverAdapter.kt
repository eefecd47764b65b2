/*
 * Adapts dl8 to w51. Each I0 call opens an fl8 for the configured database name, or ":memory:"
 * when the name is null, and runs the block with it. close delegates to the same b() object.
 */
package unnamed

class SupportDriverAdapter(val supportDriver: dl8) : w51 {
    override suspend fun <R> I0(isReadOnly: Boolean, block: suspend (ca9) -> R): R {
        return block(openDatabase())
    }

    fun openDatabase(): fl8 {
        val databaseName = supportDriver.b().databaseName ?: ":memory:"
        return fl8(supportDriver.a(databaseName))
    }

    override fun close() {
        supportDriver.b().close()
    }
}
