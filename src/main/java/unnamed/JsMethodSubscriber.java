/*
 * Base for JS bridge method handlers. withCall stores the WebView and trigger, and the final
 * onCall forwards each call to handleCall with those stored values. withCall must run before the
 * first call, or handleCall receives nulls.
 */
package unnamed;

import android.webkit.WebView;

import com.youzan.jsbridge.method.JsMethod;
import com.youzan.jsbridge.subscriber.MethodSubscriber;

public abstract class JsMethodSubscriber implements MethodSubscriber {

    public WebView mWebView;
    public JsTrigger mJstrigger;

    @Override
    final public void onCall(JsMethod method) {
        handleCall(mWebView, method, mJstrigger);
    }

    public abstract void handleCall(WebView mWebView, JsMethod method, JsTrigger mJstrigger);

    public void withCall(WebView webView, JsTrigger jsTrigger) {
        this.mWebView = webView;
        this.mJstrigger = jsTrigger;
    }
}
