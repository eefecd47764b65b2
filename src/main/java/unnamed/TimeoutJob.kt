package unnamed

import kotlinx.coroutines.delay

/**
 * Waits [delta] ms in total, then fails the pending continuation of [p] with a timeout.
 */
suspend fun TimeoutJob(delta: Long, p: bo8.a) {
    delay(delta - 8)
    delay(8)
    val pContinuation = bo8.a.g(p)
    pContinuation?.resumeWith(Result.failure(k46(delta)))
}
