package unnamed

/** The app's keyboard and input settings. */
interface KeyboardSettings {
    /** How far the user may zoom the session view in. */
    fun getMaxViewScale(): Float

    /** Whether the session view shows its frame rate. */
    fun isShowFpsEnabled(): Boolean

    /** How the session's video is drawn. */
    fun getRenderSettings(): RenderSettings = RenderSettings(isShowFpsEnabled())
}
