/*
 * Forwards WebView page-load events to Compose callbacks. The finish event is passed on only when
 * the wrapped view reports full progress.
 */
package unnamed

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

internal class WebViewLoadClient(
  private val onPageStarted: () -> Unit,
  private val webView: WebView,
  private val onPageFinished: () -> Unit
) : WebViewClient() {
  override fun onPageFinished(view: WebView, url: String) {
    // Report completion only once the page has fully loaded
    if (webView.progress == 100) onPageFinished()
  }

  override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
    onPageStarted()
  }
}
