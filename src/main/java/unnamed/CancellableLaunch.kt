package unnamed

import android.os.CancellationSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object CancellableLaunch {

    fun launch(scope: CoroutineScope, signal: CancellationSignal, block: suspend CoroutineScope.() -> Unit) =
        launchCancellable(scope, signal, block)
}

// Links the launched job and the signal: a failed or cancelled job cancels the signal,
// and cancelling the signal cancels the job.
fun launchCancellable(scope: CoroutineScope, signal: CancellationSignal, block: suspend CoroutineScope.() -> Unit): Job {
    val job = CoroutineBuilders.launch(scope, block = block)

    // Only abnormal completion (failure or cancellation) cancels the signal. Normal completion
    // leaves it alone.
    job.invokeOnCompletion { e ->
        if (e != null) {
            signal.cancel()
        }
    }

    // Cancelling the job re-enters the completion handler, which calls signal.cancel() again. A
    // repeat cancel on an already cancelled signal has no effect.
    signal.setOnCancelListener { cancelJob(job) }

    return job
}

private fun cancelJob(job: Job) {
    job.cancel()
}
