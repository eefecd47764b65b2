/*
 * Callback registration for an asynchronous result: error, success and completion.
 */
package unnamed

interface Promise<T> {
    fun onError(callback: (Throwable) -> Unit)
    fun onSuccess(callback: (T) -> Unit)
    fun onComplete(callback: () -> Unit)
}
