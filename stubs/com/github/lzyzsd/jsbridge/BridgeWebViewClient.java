// Stands in for JsBridge (com.github.lzyzsd.jsbridge.BridgeWebViewClient): the WebViewClient of a BridgeWebView; it
// takes the page's yy:// navigations (bridge messages) and lets every other URL load.
package com.github.lzyzsd.jsbridge;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Nothing here overrides onPageFinished, so no bridge script is put into the page; JsBridge's
 * client loads WebViewJavascriptBridge.js when a page finishes.
 */
public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || !url.startsWith(BridgeWebView.SCHEME)) return super.shouldOverrideUrlLoading(view, url);
        if (url.startsWith(BridgeWebView.RETURN_URL)) {
            // yy://return/_fetchQueue/<messages as JSON>
            String rest = url.substring(BridgeWebView.RETURN_URL.length());
            int slash = rest.indexOf('/');
            if (slash >= 0) webView.handleMessages(Uri.decode(rest.substring(slash + 1)));
        } else if (url.startsWith(BridgeWebView.QUEUE_URL)) {
            webView.flushMessageQueue();
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }
}
