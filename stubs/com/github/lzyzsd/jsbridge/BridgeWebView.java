// Stands in for JsBridge (com.github.lzyzsd.jsbridge.BridgeWebView): a WebView whose page can call native handlers
// registered by name. The page queues a message (JSON {"handlerName","data","callbackId"}) and navigates to
// yy://__QUEUE_MESSAGE__/; the view then fetches the queue (WebViewJavascriptBridge._fetchQueue()), runs each named
// handler and sends each handler's answer back to the page (WebViewJavascriptBridge._handleMessageFromNative).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String SCHEME = "yy://";
    static final String QUEUE_URL = SCHEME + "__QUEUE_MESSAGE__/";
    static final String RETURN_URL = SCHEME + "return/";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    /**
     * Starts as null, so a message whose handlerName has no registered handler is dropped until
     * setDefaultHandler is called; JsBridge starts with a DefaultHandler that answers every such
     * message.
     */
    private BridgeHandler defaultHandler;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) messageHandlers.put(handlerName, handler);
    }

    public void unregisterHandler(String handlerName) {
        messageHandlers.remove(handlerName);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Calls a handler the page registered, with data; its answer (if any) comes to responseCallback. */
    public void callHandler(String handlerName, String data, CallBackFunction responseCallback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (responseCallback != null) {
                String id = "JAVA_CB_" + (++callbackSeq);
                responseCallbacks.put(id, responseCallback);
                message.put("callbackId", id);
            }
        } catch (JSONException ignored) {
        }
        // The message goes to the page at once; JsBridge holds the messages sent before the page's
        // first load and delivers them when that load finishes.
        dispatchToPage(message);
    }

    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private long callbackSeq;

    private void dispatchToPage(JSONObject message) {
        String json = message.toString().replace("\\", "\\\\").replace("'", "\\'");
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative('" + json + "');", null);
    }

    /** The page has queued messages: fetch them and handle them. */
    void flushMessageQueue() {
        evaluateJavascript("WebViewJavascriptBridge._fetchQueue();", value -> {
            if (value == null || value.equals("null")) return;
            String json = value;
            try {
                if (json.startsWith("\"")) json = new JSONArray("[" + json + "]").getString(0);
                handleMessages(json);
            } catch (JSONException ignored) {
            }
        });
    }

    /** Handles a JSON array of messages from the page. */
    void handleMessages(String json) {
        JSONArray list;
        try {
            list = new JSONArray(json);
        } catch (JSONException e) {
            return;
        }
        for (int i = 0; i < list.length(); i++) {
            JSONObject m = list.optJSONObject(i);
            if (m == null) continue;
            String responseId = m.optString("responseId", null);
            if (responseId != null && !responseId.isEmpty()) {
                CallBackFunction cb = responseCallbacks.remove(responseId);
                if (cb != null) cb.onCallBack(m.optString("responseData", null));
                continue;
            }
            final String callbackId = m.optString("callbackId", null);
            CallBackFunction answer = data -> {
                if (callbackId == null || callbackId.isEmpty()) return;
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException ignored) {
                }
                dispatchToPage(response);
            };
            String name = m.optString("handlerName", null);
            BridgeHandler handler = name != null ? messageHandlers.get(name) : null;
            if (handler == null) handler = defaultHandler;
            if (handler != null) handler.handler(m.isNull("data") ? null : m.optString("data"), answer);
        }
    }
}
