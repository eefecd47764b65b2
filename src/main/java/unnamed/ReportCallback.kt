/*
 * Callback that receives a Context and the id of a combined report once that report has been
 * created.
 */
package unnamed

import android.content.Context

interface ReportCallback {

    fun onReportCreated(context: Context, combinedReportId: String)
}
