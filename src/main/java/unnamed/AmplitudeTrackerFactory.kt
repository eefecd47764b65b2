/*
 * Returns the same lazily built TrackerImpl from every createTracker call, ignoring its argument.
 */
package unnamed

class AmplitudeTrackerFactory : TrackerFactory {

    val tracker: Tracker by lazy {
        TrackerImpl()
    }

    override fun createTracker(amplitude: ConnectionEvent): Tracker = tracker
}
