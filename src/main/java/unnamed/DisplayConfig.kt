/*
 * Interface supplying a font-weight preset, a count, and a Backend-derived default mode.
 */
package unnamed

internal interface DisplayConfig {
    fun getPreset(): FontWeight

    fun getCount(): Int

    fun getDefaultMode(): Int = Backend.defaultMode()

    companion object

    @ComposeStability
    interface Tagged
}
