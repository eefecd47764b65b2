package unnamed

/** Runs the callbacks the block sets when the future completes, on the main thread. */
fun <T> ObservableFuture<T>.subscribe(body: Promise<T>.() -> Unit) {
    var onSuccess: (T) -> Unit = {}
    var onError: (Throwable) -> Unit = {}
    var onComplete: () -> Unit = {}
    body(object : Promise<T> {
        override fun onError(callback: (Throwable) -> Unit) { onError = callback }
        override fun onSuccess(callback: (T) -> Unit) { onSuccess = callback }
        override fun onComplete(callback: () -> Unit) { onComplete = callback }
    })
    Callbacks.addCallback(this, object : ResponseCallback<T> {
        override fun onSuccess(value: T) { onSuccess.invoke(value); onComplete() }
        override fun onError(error: Throwable) { onError.invoke(error); onComplete() }
    }, AppExecutors.MAIN_THREAD)
}
