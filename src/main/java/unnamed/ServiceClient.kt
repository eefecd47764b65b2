/*
 * Implements the remote client facade. Simple calls forward to the native RemoteClientCore or to
 * the PackageDispatcher, messages and task names become URIs through UrlRouter, and getService
 * hands out one cached dynamic proxy per interface. Each proxy call goes through
 * ServiceProxyHandler, which caches parsed MethodInfo, builds a URI from the arguments, runs a GET
 * or POST through a RequestExecutor and attaches any callback on the main thread. GET requests
 * must run on the main thread, where identical in-flight URLs share one PendingResult until it
 * completes.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Looper
import com.google.protobuf.AbstractMessage
import com.seltevio.access.client.RemoteClientCore
import com.seltevio.access.client.RequestType
import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Type

internal class ServiceClient(
    private val packageDispatcher: PackageDispatcher,
    private val router: UrlRouter
) : RemoteClient2 {
    /**
     * Identity-keyed cache of created proxies, read and written only inside synchronized(lock) in
     * getOrCreateService.
     */
    private val serviceCache = MapFactory.newIdentityHashMap<Class<*>, Any>()
    private val lock = Any()


    override fun pause() {
        RemoteClientCore.resetLogLevelToDefault()
    }

    override fun setLogLevel(level: Int) {
        RemoteClientCore.setLogLevel(level)
    }

    override fun getLocalizedWebLink2(link: String): String {
        val value = RemoteClientCore.getLocalizedWebLink(link)
        return value
    }

    override fun <T> getService(interfaceClass: Class<T>): T {
        val value = getOrCreateService(interfaceClass)
        return value
    }

    override fun <T : AbstractMessage> request(
        uri: Uri,
        objectClass: Class<T>,
        callback: ResultCallback<T?>
    ) {
        // Fetches one message directly rather than through a proxy, using an executor in async
        // mode just as an async proxy method would; the callback runs on the main thread when the
        // future completes.
        val future = RequestExecutor(packageDispatcher, true).getObject(uri, objectClass)
        Callbacks.addCallback(
            future,
            callback,
            AppExecutors.MAIN_THREAD
        )
    }

    override fun post(obj: Any) {
        val value = packageDispatcher.publish(obj)
        return value
    }

    override fun enqueue(obj: Any) {
        val value = packageDispatcher.broadcast(obj)
        return value
    }

    override fun initialize() {
        val value = RemoteClientCore.simulateCrash()
        return value
    }

    override fun reset() {
        val value = RemoteClientCore.initDefaultLocale()
        return value
    }

    override fun getLocale(): String {
        val value = RemoteClientCore.getCurrentLocale()
        return value
    }

    override fun getDataPath2(context: Context): File {
        val value = RemoteClientCore.getDataDir(context)
        return value
    }

    override fun getLogPath2(context: Context): File {
        val value = RemoteClientCore.getLogDir(context)
        return value
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> getOrCreateService(interfaceClass: Class<T>): T = synchronized(lock) {
        interfaceClass.cast(serviceCache[interfaceClass]) ?: ProxyFactory.newProxy(
            interfaceClass,
            ServiceProxyHandler(packageDispatcher, router)
        ).also {
            serviceCache[interfaceClass] = it!!
        }
    } as T

    override fun getUriForMessage(obj: AbstractMessage): Uri {
        // The route name is the message's simple class name with its first character lowercased,
        // e.g. a class GetUser routes as getUser. An empty simple name, as anonymous classes have,
        // makes setCharAt throw.
        val method = StringBuilder(obj.javaClass.simpleName)
        val uri =
            router.route(method.also { it.setCharAt(0, it[0].lowercaseChar()) }.toString())
                .composeUrl(UrlParams.fromMessage(obj))
        return uri
    }

    override fun getScope(uri: Uri): String {
        val value = RemoteClientCore.nativeGetUrlScope(uri.toString())
        return value
    }

    override fun getObjectUrlInScope(
        scope: String,
        uri: Uri
    ): Uri {
        val str = RemoteClientCore.nativeGetUrlForObjectInScopeWithUrl(scope, uri.toString())
        return Uri.parse(str)
    }

    override fun getTaskUri(taskName: String, obj: AbstractMessage): Uri {
        val uri = router.route(taskName).composeUrl(UrlParams.fromMessage(obj))
        return uri
    }

    /**
     * Invocation handler behind each proxy; getOrCreateService creates a new one for every proxy,
     * so its caches belong to a single interface.
     */
    private class ServiceProxyHandler(
        private val dispatcher: PackageDispatcher,
        private val router: UrlRouter
    ) : BaseInvocationHandler() {

        /**
         * Each Method is parsed into MethodInfo once and kept in a concurrent map, while
         * pendingRequests is a plain map touched only on the main thread.
         */
        private val methodInfoCache = MapFactory.newConcurrentMap<Method, MethodInfo>()
        /**
         * In-flight GET results keyed by URL. Entries are added after the main-thread check and
         * removed by a listener on the main-thread executor.
         */
        private val pendingRequests = mutableMapOf<Uri, PendingResult<*>>()

        override fun handleInvocation(proxy: Any, method: Method, args: Array<Any>): Any? {
            val methodInfo = getMethodInfo(method)
            val invocationInfo = InvocationInfo.create(method, args, methodInfo)
            // The URI comes from the method's URL composer, filled with parameters taken from this
            // call's arguments.
            val uri = methodInfo.mUrlComposer.composeUrl(UrlParams.fromInvocation(methodInfo, invocationInfo))

            val future = createRequest(uri, methodInfo, invocationInfo)
            // A callback found among the arguments is attached to the future and runs on the main
            // thread.
            invocationInfo.mCallback?.let {
                Callbacks.addCallback(
                    future,
                    it, AppExecutors.MAIN_THREAD
                )
            }

            return when {
                // A synchronous void method blocks on future.get() until the request finishes and
                // then returns null, while an async void method returns null at once. Any other
                // non-Cancelable return type receives the PendingResult itself.
                methodInfo.mReturnType === Void.TYPE -> if (!methodInfo.mAsync) future.get()
                    .let { null } else null
                // A Cancelable return type gets a handle that cancels the underlying future.
                TypeUtils.isOfType(methodInfo.mReturnType, Cancelable::class.java) -> CancelHandle(future)
                else -> future
            }
        }

        /**
         * Two threads can both miss the cache and each build a MethodInfo; putIfAbsent keeps the
         * first one in the map, while each caller uses the one it built.
         */
        private fun getMethodInfo(method: Method) =
            methodInfoCache[method] ?: MethodInfo.create(method, router).also {
                methodInfoCache.putIfAbsent(method, it)
            }

        private fun createRequest(
            requestUrl: Uri,
            methodInfo: MethodInfo,
            invocationInfo: InvocationInfo
        ): PendingResult<*> {
            val requestExecutor = RequestExecutor(dispatcher, methodInfo.mAsync)

            return when (methodInfo.mRequestType) {
                RequestType.GET -> createGetRequest(requestUrl, methodInfo.mResultType, requestExecutor)
                RequestType.POST -> {
                    // POST asks for a response when there is a callback, when the method returns a
                    // value, or when it is synchronous. For example, an async void method with no
                    // callback sends needsResponse = false.
                    val needsResponse = invocationInfo.mCallback != null || methodInfo.mReturnType !== Void.TYPE || !methodInfo.mAsync
                    createPostRequest(requestUrl, invocationInfo.mData, requestExecutor, needsResponse, methodInfo.mResultType)
                }
                else -> throw IllegalStateException("Unknown request type: ${methodInfo.mRequestType}")
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun createGetRequest(
            requestUrl: Uri,
            resultType: Type,
            requestExecutor: RequestExecutor
        ): PendingResult<*> {
            // A GET needs a result type to parse into, and the main-thread check keeps every
            // access to pendingRequests on one thread.
            Assertions.checkState(resultType != Void.TYPE, "Cannot perform a GET request without a return type")
            Assertions.checkState(
                Looper.getMainLooper().isCurrentThread,
                "Request should be performed on the Main thread"
            )

            // A second call with the same URL while the first is still pending gets the same
            // PendingResult, with no new request. Otherwise the result type chooses between a
            // single-object fetch and a list fetch.
            return pendingRequests[requestUrl] ?: when {
                TypeUtils.isMessageType(resultType) -> requestExecutor.getObject(requestUrl, resultType as Class<AbstractMessage>).also {
                    pendingRequests[requestUrl] = it
                }
                TypeUtils.isMessageListType(resultType) -> {
                    val elementType = TypeUtils.getListElementType(resultType)
                    requestExecutor.getObjectList(requestUrl, elementType as Class<AbstractMessage>).also {
                        pendingRequests[requestUrl] = it
                    }
                }
                else -> throw IllegalArgumentException(
                    "Return type for a GET request must be either a subclass of AbstractMessage or" +
                            " a list of AbstractMessage subclasses"
                )
            }.also {
                // When the result completes, its entry is removed on the main thread so later
                // calls start a fresh request. A reused result gets one more such listener, and
                // removing a key that is already gone does nothing.
                it.addListener({ pendingRequests.remove(requestUrl) }, AppExecutors.MAIN_THREAD)
            }
        }

        private fun createPostRequest(
            requestUrl: Uri,
            data: Array<Any>,
            requestExecutor: RequestExecutor,
            needsResult: Boolean,
            resultType: Type
        ): PendingResult<*> {
            // resultType must be a plain Class; a parameterized type fails this cast.
            return requestExecutor.postCommand(requestUrl, data, needsResult, resultType as Class<*>)
        }

        /**
         * Returned for Cancelable methods; cancel forwards to the future with true as its
         * argument.
         */
        private class CancelHandle(private val future: PendingResult<*>) : Cancelable {
            override fun cancel() {
                future.cancel(true)
            }
        }
    }
}
