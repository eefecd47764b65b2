package unnamed

/**
 * A screen that can send a problem report: the screens with the feedback menu (its reportSource
 * and problemReporter).
 */
typealias ProblemReportingActivity = NavigationActivity
