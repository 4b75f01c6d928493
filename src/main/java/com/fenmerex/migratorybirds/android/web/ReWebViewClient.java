package com.fenmerex.migratorybirds.android.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps page navigation inside the WebView instead of handing links to a browser.
 */
public class ReWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
