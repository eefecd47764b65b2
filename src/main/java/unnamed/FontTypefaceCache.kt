/*
 * Caches typeface load results per font and loader, in two tiers: a bounded map for ordinary
 * results and a permanent map for results stored with forever set or for loads that returned null.
 * Each key pairs the font with whatever the loader's getFallbackFont returns, so the same font
 * under different loaders is cached separately. All map access runs under one lock. runCached
 * checks both tiers, runs the block with the lock released, then stores its result by the same
 * rules storeResult uses.
 */
package unnamed

class FontTypefaceCache {
    @JvmInline
    value class AsyncTypefaceResult(
        val result: Any?
    )

    data class FontCacheKey(
        val font: DisplayConfig,
        val loaderKey: Any?
    ) {
        override fun toString(): String = "Key(font=$font, loaderKey=$loaderKey)"
    }

    // Stored permanently when a load produced no typeface
    private val emptyResult = AsyncTypefaceResult(null)
    /**
     * Ordinary results land here; getCachedResult and runCached read it before foreverCache.
     */
    private val cache = LruMap<FontCacheKey, AsyncTypefaceResult>(16)
    private val foreverCache = ek7.c<FontCacheKey, AsyncTypefaceResult>()
    private val lock = Lock2()

    fun getCachedResult(
        font: DisplayConfig,
        platformFontLoader: FontLoader
    ): AsyncTypefaceResult? {
        val loaderKey = platformFontLoader.getFallbackFont()
        val key = FontCacheKey(font, loaderKey)
        synchronized(lock) {
            // Null only when neither tier holds the key.
            return cache.get(key) ?: foreverCache.get(key)
        }
    }

    fun storeResult(
        font: DisplayConfig,
        platformFontLoader: FontLoader,
        result: Any?,
        forever: Boolean = false
    ) {
        val loaderKey = platformFontLoader.getFallbackFont()
        val key = FontCacheKey(font, loaderKey)
        synchronized(lock) {
            // A null load is kept permanently as emptyResult, so later lookups return a non-null
            // wrapper with a null result, which tells a failed load apart from a key never loaded.
            if (result == null) {
                foreverCache.set(key, emptyResult)
            } else if (forever) {
                foreverCache.set(key, AsyncTypefaceResult(result))
            } else {
                cache.put(key, AsyncTypefaceResult(result))
            }
        }
    }

    suspend fun runCached(
        font: DisplayConfig,
        platformFontLoader: FontLoader,
        forever: Boolean,
        block: suspend () -> Any?
    ): Any? {
        val loaderKey = platformFontLoader.getFallbackFont()
        val key = FontCacheKey(font, loaderKey)
        synchronized(lock) {
            var result = cache.get(key)
            if (result == null) {
                result = foreverCache.get(key)
            }
            if (result != null) {
                return result.result
            }
        }
        // The lock is not held while the block runs, so other lookups can proceed during the load.
        val result1 = block.invoke()
        synchronized(lock) {
            if (result1 == null) {
                foreverCache.set(key, emptyResult)
            } else if (forever) {
                foreverCache.set(key, AsyncTypefaceResult(result1))
            } else {
                cache.put(key, AsyncTypefaceResult(result1))
            }
        }
        return result1
    }
}
