package unnamed

/** How the renderer draws the session's video into the view. */
data class RenderSettings(val showFps: Boolean)
