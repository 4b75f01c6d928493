package com.fenmerex.migratorybirds.android.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Passes the page's file-chooser requests (an upload input) to the hosting screen, which picks the
 * file and answers the callback.
 */
public class ReWebChomeClient extends WebChromeClient {

    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        void showFileChooserCallBack(ValueCallback<Uri[]> uploadMsg);
    }

    private final OpenFileChooserCallBack mCallBack;

    public ReWebChomeClient(OpenFileChooserCallBack callBack) {
        mCallBack = callBack;
    }

    /** Chooser entry point of WebViews before Android 5.0. */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        mCallBack.openFileChooserCallBack(uploadMsg, acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        mCallBack.showFileChooserCallBack(filePathCallback);
        return true;
    }
}
