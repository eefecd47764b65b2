package unnamed

/**
 * loadFont never returns null, whereas getFallbackFont and awaitFont may.
 */
interface FontLoader {
    /**
     * Returns the fallback font.
     */
    fun getFallbackFont(): Any?

    /**
     * Synchronously loads the given font.
     *
     * @param font The font to load.
     */
    fun loadFont(font: DisplayConfig): Any

    /**
     * Asynchronously loads the given font.
     *
     * @param font The font to load.
     */
    suspend fun awaitFont(font: DisplayConfig): Any?
}
