// Stands in for Youzan SDK's mall browser: an Android WebView with JavaScript on and the JS bridge
// "YZAndroidJS" (the page calls YZAndroidJS.doCall('{"name":..., "data":...}') and the event subscribed
// under that name runs on the main thread); title and load changes go to the "state" event, file
// requests to the "chooser" event; sync(token) puts the login cookie in, and the page history is
// walked with pageGoBack.
package com.youzan.androidsdk.basic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsStateEvent;
import com.youzan.androidsdk.event.Event;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class YouzanBrowser extends WebView {
    public static final int REQUEST_CODE_CHOOSE_FILE = 0x1001;

    private final Map<String, Event> events = new HashMap<String, Event>();
    private ValueCallback<Uri[]> pendingFiles;

    public YouzanBrowser(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptCookie(true);
        addJavascriptInterface(new Bridge(), "YZAndroidJS");
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                notifyState();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) notifyState();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
                Event chooser = events.get(AbsChooserEvent.NAME);
                if (!(chooser instanceof AbsChooserEvent)) {
                    return false;
                }
                if (pendingFiles != null) pendingFiles.onReceiveValue(null);
                pendingFiles = callback;
                try {
                    ((AbsChooserEvent) chooser).call(getContext(), params.createIntent(), REQUEST_CODE_CHOOSE_FILE);
                    return true;
                } catch (ActivityNotFoundException e) {
                    pendingFiles = null;
                    return false;
                }
            }
        });
    }

    public void subscribe(Event event) {
        events.put(event.subscribe(), event);
    }

    /** Puts the mall login cookie for the current page in, then reloads it. */
    public void sync(YouzanToken token) {
        String url = getUrl();
        if (token == null || url == null || token.getCookieKey() == null) {
            return;
        }
        CookieManager.getInstance().setCookie(url, token.getCookieKey() + "=" + token.getCookieValue());
        CookieManager.getInstance().flush();
        YouzanSDK.rememberLoginCookie(url, token.getCookieKey());
        reload();
    }

    public boolean pageCanGoBack() {
        return canGoBack();
    }

    public boolean pageGoBack() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    /** Hands the chooser's result (the activity result data) to the page that asked for a file. */
    public void receiveFile(int requestCode, Intent data) {
        if (requestCode == REQUEST_CODE_CHOOSE_FILE && pendingFiles != null) {
            pendingFiles.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(Activity.RESULT_OK, data));
            pendingFiles = null;
        }
    }

    private void notifyState() {
        Event state = events.get(AbsStateEvent.NAME);
        if (state != null) state.call(getContext(), null);
    }

    private class Bridge {
        @JavascriptInterface
        public void doCall(String message) {
            try {
                JSONObject call = new JSONObject(message);
                final Event event = events.get(call.optString("name"));
                final String data = call.optString("data", null);
                if (event != null) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            event.call(getContext(), data);
                        }
                    });
                }
            } catch (Exception e) {
                android.util.Log.w("YouzanBrowser", "bad bridge call: " + message);
            }
        }
    }
}
