/*
 * Shows a web page behind a loading indicator and turns navigation into either an external browser
 * launch or a close request. The constructor inflates the layout, enables JavaScript, turns off
 * form data saving and installs a PageClient. The client's callbacks swap the progress view and
 * the web view while a page loads. A URL containing the #ipn_dont_show_again marker, whether it
 * finishes loading or is clicked, is reported through the optional OnCloseAndNotShowAgainListener.
 */
package com.seltevio.access.ui.servers.ipn;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.kotlin.android.AndroidExtensionsKt;

import unnamed.BrowserUtils;
import unnamed.R;

public class IpnView extends FrameLayout {
    public final View progressView;

    public final WebView webView;

    public OnCloseAndNotShowAgainListener closeListener;

    public IpnView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IpnView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_ipn, this, true);

        progressView = findViewById(R.id.view_ipn_progress);
        webView = findViewById(R.id.view_ipn_web_view);
        webView.setWebViewClient(createPageClient());
        webView.getSettings().setJavaScriptEnabled(true);
        AndroidExtensionsKt.setSaveFormDataCompat(webView.getSettings(), false);
    }

    public final PageClient createPageClient() {
        return new PageClient();
    }

    public class PageClient extends WebViewClient {
        /**
         * False from the start of a load until it finishes, which separates navigation during
         * loading from user clicks on a loaded page.
         */
        public boolean pageFinished;

        @Override
        public void onPageFinished(WebView view, String url) {
            PLog.i("IpnView", "onPageFinished: " + url);

            super.onPageFinished(view, url);
            progressView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            pageFinished = true;
            // The marker is also checked here, so a page that finishes loading on a URL carrying
            // it closes the view.
            if (url.contains("#ipn_dont_show_again")) {
                notifyClosedFromPage();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            PLog.i("IpnView", "onPageStarted: " + url);

            super.onPageStarted(view, url, favicon);
            progressView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.INVISIBLE);

            pageFinished = false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            PLog.i("IpnView", "shouldOverrideUrlLoading: " + url);
            // Before the page finishes, the web view follows the navigation itself, so redirects
            // during the initial load stay inside the view.
            if (pageFinished == false) {
                return false;
            }
            if (url.contains("#ipn_dont_show_again")) {
                notifyClosedFromPage();
            } else {
                BrowserUtils.openUrl(getContext(), url);
            }
            // Returning true keeps the web view on the current page, whether the link was the
            // close marker or was opened in the browser.
            return true;
        }
    }

    public final void notifyClosedFromPage() {
        OnCloseAndNotShowAgainListener listener = this.closeListener;
        // With no listener set, a close request is dropped.
        if (listener != null) {
            listener.onCloseAndNotShowAgain(this);
        }
    }

    public void loadUrl(@NonNull String url) {
        webView.loadUrl(url);
    }

    public void setOnCloseAndNotShowAgainListener(OnCloseAndNotShowAgainListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface OnCloseAndNotShowAgainListener {
        void onCloseAndNotShowAgain(@NonNull final IpnView view);
    }
}
