/*
 * Hosts an Android WebView inside Compose: the factory builds the view once, sets its layout,
 * settings and load client, and starts loading the URL. The update block then loads the URL into
 * that same view whenever AndroidView reruns it, so a new urlToRender reaches the existing
 * WebView. Page start and finish are reported through the two callbacks.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun WebView(
    urlToRender: String,
    modifier: Modifier = Modifier,
    onPageStarted: () -> Unit = {},
    onPageFinished: () -> Unit = {},
) {
    AndroidView(
        factory = { context -> createWebView(urlToRender, onPageStarted, onPageFinished, context) },
        modifier = modifier,
        update = { view -> loadUrlInto(urlToRender, view) })
}

private fun createWebView(
    urlToRender: String,
    onPageStarted: () -> Unit,
    onPageFinished: () -> Unit,
    context: Context
) = WebView(context).apply {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // The client gets this same view so it can read its load progress before reporting a finished
    // page.
    webViewClient = WebViewLoadClient(onPageStarted, this, onPageFinished)
    settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
        loadsImagesAutomatically = true
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
    loadUrl(urlToRender)
}

private fun loadUrlInto(urlToRender: String, view: WebView) {
    view.loadUrl(urlToRender)
}
