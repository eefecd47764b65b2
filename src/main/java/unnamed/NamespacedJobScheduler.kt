/*
 * Returns the given JobScheduler scoped by forNamespace to one fixed namespace string.
 */
package unnamed

import android.app.job.JobScheduler

object NamespacedJobScheduler {
    const val namespacePrefix = "androidx" + ".work.systemjobscheduler"
    fun forWorkNamespace(jobScheduler: JobScheduler): JobScheduler = jobScheduler.forNamespace(namespacePrefix)
}
