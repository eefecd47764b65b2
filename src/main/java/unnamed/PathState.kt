package unnamed

/**
 * Default arguments are evaluated per call, so each instance gets its own paths and measurer.
 */
class PathState(
    val checkPath:ComposePath = createPath(),
    val pathMeasure:PathMeasuring = createPathMeasure(),
    val pathToDraw:ComposePath = createPath()
)
