/*
 * Returns the given ReporterImpl unchanged, typed as its ReporterContract interface.
 */
package unnamed

internal class ReporterAdapter {
    fun asReporter(reporter: ReporterImpl): ReporterContract = reporter
}
