/*
 * Adapts the bridge's one-argument call into a three-argument abstract call by supplying a web
 * view and a trigger stored earlier.
 */
package unnamed;

import android.webkit.WebView;

import com.youzan.jsbridge.method.JsMethodCompat;
import com.youzan.jsbridge.subscriber.MethodSubscriberCompat;

@Deprecated
public abstract class JsBridgeMethodSubscriber implements MethodSubscriberCompat {

	/**
	 * Must be called before onCall; otherwise the subclass receives the fields' default null
	 * values.
	 */
	public void withCall(WebView webView, JsTrigger trigger) {
		this.mWebView = webView;
		this.mJstrigger = trigger;
	}

	public WebView mWebView;
	public JsTrigger mJstrigger;


	@Override
	public final void onCall(JsMethodCompat method) {
		onCall(mWebView, method, mJstrigger);
	}


	abstract public void onCall(WebView webView, JsMethodCompat method, JsTrigger trigger);
}
