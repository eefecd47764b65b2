/*
 * Returns the list of jobs the given JobScheduler reports as pending.
 */
package unnamed

import android.app.job.JobInfo
import android.app.job.JobScheduler

object JobSchedulerHelper {
    fun getPendingJobs(jobScheduler: JobScheduler): List<JobInfo> {
        val jobs = jobScheduler.allPendingJobs
        return jobs
    }
}
