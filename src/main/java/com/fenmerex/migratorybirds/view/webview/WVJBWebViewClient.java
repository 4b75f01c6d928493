package com.fenmerex.migratorybirds.view.webview;

import android.annotation.SuppressLint;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * WebViewClient with a small JS bridge. The page calls
 * {@code WVJBInterface.send(handlerName, data, callbackId)}; the handler registered under that
 * name (or the default handler given to the constructor, for a null or unknown name) gets the data
 * on the main thread, and its response is passed back to the page as
 * {@code WVJBCallback(callbackId, data)}.
 */
public class WVJBWebViewClient extends WebViewClient {
    private static final String TAG = "WVJB";

    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    public interface WVJBHandler {
        void request(Object data, WVJBResponseCallback callback);
    }

    protected final WebView webView;
    private final WVJBHandler messageHandler;
    private final Map<String, WVJBHandler> messageHandlers = new HashMap<>();
    private boolean logging;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WVJBWebViewClient(WebView webView, WVJBHandler messageHandler) {
        this.webView = webView;
        this.messageHandler = messageHandler;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "WVJBInterface");
    }

    public void enableLogging() {
        logging = true;
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        if (handlerName != null && handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Called from the page on the JS bridge thread; the handler runs on the main thread. */
    @JavascriptInterface
    public void send(final String handlerName, final String data, final String callbackId) {
        if (logging) Log.d(TAG, "RCVD " + handlerName + ": " + data);
        webView.post(new Runnable() {
            @Override
            public void run() {
                WVJBHandler handler = handlerName == null ? null : messageHandlers.get(handlerName);
                if (handler == null) handler = messageHandler;
                if (handler == null) return;
                handler.request(data, new WVJBResponseCallback() {
                    @Override
                    public void callback(Object response) {
                        respond(callbackId, response);
                    }
                });
            }
        });
    }

    private void respond(String callbackId, Object response) {
        if (callbackId == null) return;
        if (logging) Log.d(TAG, "SEND " + callbackId + ": " + response);
        String js = "window.WVJBCallback && WVJBCallback(" + JSONObject.quote(callbackId) + ","
                + JSONObject.quote(response == null ? null : String.valueOf(response)) + ");";
        webView.evaluateJavascript(js, null);
    }
}
