/*
 * Plays a video whose URL is first resolved by following HTTP redirects, and scales its measured
 * size up until one side fills the space offered. setVideoURI launches a coroutine on the primary
 * dispatcher, which moves the blocking HEAD requests to the secondary dispatcher and then passes
 * the final URL to VideoView. Failures other than cancellation reach the location-error listener.
 * loadJob holds the one pending load, and a new setVideoURI or stopPlayback cancels it.
 */
package com.seltevio.access.ui.gesturestutorial

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View.MeasureSpec
import android.widget.VideoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppComponentHolder
import unnamed.CoroutineHolder
import unnamed.DispatcherHolder
import unnamed.Logger
import unnamed.PlatformUtils
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlin.math.roundToInt

class GesturesVideoView(context: Context?, attrs: AttributeSet?) : VideoView(context, attrs), CoroutineScope {
    interface VideoPausedListener {
        fun onVideoPaused(paused: Boolean)
    }

    interface LocationErrorListener {
        fun onLocationError()
    }

    /**
     * A SupervisorJob stops one failed child from cancelling the whole scope, so later loads can
     * still launch.
     */
    private val scope: CoroutineContext = DispatcherHolder.Instance.primaryDispatcher + SupervisorJob();
    override val coroutineContext: CoroutineContext
        get() = scope
    private var loadJob: Job? = null
    private val platformUtils: PlatformUtils by lazy { AppComponentHolder.from(this.context).getGestureState() }

    private var pausedListener: VideoPausedListener? = null
    private var locationErrorListener: LocationErrorListener? = null

    fun setOnLocationErrorListener(listener: LocationErrorListener?) {
        locationErrorListener = listener
    }

    fun setOnVideoPausedListener(listener: VideoPausedListener?) {
        pausedListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val boundsWidth = MeasureSpec.getSize(widthMeasureSpec)
        val boundsHeight = MeasureSpec.getSize(heightMeasureSpec)

        // Capping at the bounds makes each ratio below at least 1, so the video is only ever
        // enlarged.
        var desiredWidth = min(measuredWidth, boundsWidth)
        var desiredHeight = min(measuredHeight, boundsHeight)
        if (desiredWidth > 0 && desiredHeight > 0) {
            val ratioBounds: Float
            val ratioMeasured: Float

            // Scale up so that the side with the least free space fills its bound
            if ((boundsHeight - desiredHeight) < (boundsWidth - desiredWidth)) {
                ratioBounds = boundsHeight.toFloat()
                ratioMeasured = desiredHeight.toFloat()
            } else {
                ratioBounds = boundsWidth.toFloat()
                ratioMeasured = desiredWidth.toFloat()
            }
            // Example: bounds of 1000x800 and a measured size of 600x500 leave 300 free in height
            // and 400 in width. Height is chosen, the ratio is 800/500 = 1.6, and the result is
            // 960x800.
            val ratio = ratioBounds / ratioMeasured

            desiredWidth = (desiredWidth * ratio).roundToInt()
            desiredHeight = (ratio * desiredHeight).roundToInt()
        }
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(desiredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY))
    }

    override fun pause() {
        super.pause()

        pausedListener?.onVideoPaused(true)
    }

    override fun setVideoURI(uri: Uri) {
        // Cancelling a load still in flight stops an older URL from replacing the newer one when
        // it finishes.
        loadJob?.cancel()
        val videoUrl = uri.toString()
        val coroutineHolder = CoroutineHolder()
        // Exceptions, including cancellation, go to errorHandler, and completion is completed in
        // finally whatever the outcome.
        coroutineHolder.job = launch(DispatcherHolder.Instance.primaryDispatcher) {
            try {
                super.setVideoURI(Uri.parse(asyncHttp(videoUrl)))
            } catch (e: Exception) {
                coroutineHolder.errorHandler.handle(e)
            } finally {
                coroutineHolder.completion.complete()
            }
        }
        loadJob = coroutineHolder.onError { e ->
            if (e !is CancellationException) {
                locationErrorListener?.onLocationError()
            }
        }
    }

    override fun start() {
        super.start()

        pausedListener?.onVideoPaused(false)
    }

    override fun stopPlayback() {
        super.stopPlayback()
        // This cancels a pending redirect lookup so it cannot hand a URL to VideoView after
        // playback has stopped.
        loadJob?.cancel()
        loadJob = null
    }

    /**
     * Only IOException is logged here. The IllegalStateException thrown for bad statuses or
     * redirects passes through unlogged.
     */
    private suspend fun asyncHttp(url: String) = withContext(DispatcherHolder.Instance.secondaryDispatcher) {
        try {
            val result = resolveRedirects(url)
            Logger.debug(TAG, "videoUrl: $result")
            result
        } catch (e: IOException) {
            Logger.error(TAG, "Error sending http request:", e)
            throw e
        }
    }

    private fun resolveRedirects(url: String): String {
        var currentUrl = url
        var redirectCount = 0
        while (true) {
            val connection = platformUtils.openConnection(currentUrl)
            // HttpURLConnection follows the redirects it supports by itself. Any redirect status
            // it still returns, such as one across protocols, is followed by this loop.
            connection.instanceFollowRedirects = true
            // HEAD fetches only the status and headers, which is all that finding the final URL
            // needs.
            connection.requestMethod = "HEAD"
            connection.connectTimeout = 10 * 1000
            connection.readTimeout = 10 * 1000
            Logger.debug(TAG, "Sending http request: $currentUrl")

            val statusCode = connection.responseCode
            Logger.debug(TAG, "statusCode: $statusCode")
            when {
                // Check for redirect
                isRedirectStatus(statusCode) -> {
                    // Up to 20 redirects are allowed. The 21st raises the count to 21 and throws.
                    if (++redirectCount > 20) {
                        throw IllegalStateException("Too many redirects: $redirectCount")
                    }
                    currentUrl = connection.getHeaderField("Location")
                    if (currentUrl.isEmpty()) {
                        throw IllegalStateException("Invalid redirect")
                    }
                    continue
                }

                statusCode == HttpURLConnection.HTTP_OK -> {
                    // connection.url reflects any redirects the connection followed on its own, so
                    // it can differ from currentUrl.
                    return connection.url.toString()
                }

                else -> {
                    throw IllegalStateException("statusCode: $statusCode")
                }
            }
        }
    }

    private fun isRedirectStatus(statusCode: Int): Boolean {
        return statusCode == HttpURLConnection.HTTP_MOVED_TEMP
                || statusCode == HttpURLConnection.HTTP_MOVED_PERM
                || statusCode == HttpURLConnection.HTTP_SEE_OTHER
                || statusCode == HttpURLConnection.HTTP_MULT_CHOICE
                || statusCode == 307
    }

    companion object {
        private const val TAG = "GesturesVideoView"
    }
}
