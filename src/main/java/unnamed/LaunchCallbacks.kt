package unnamed

import kotlinx.coroutines.Job

/** The handle launchUI gives back, as its job sees it: the job, and the handlers it calls. */
class LaunchCallbacks : LaunchHandle() {
    fun attachJob(job: Job) {
        this.job = job
    }

    fun errorHandler(): (Exception) -> Unit = failureHandler

    fun completionHandler(): () -> Unit = completionHandler
}
