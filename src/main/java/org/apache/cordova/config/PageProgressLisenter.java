/*
 * Callbacks for page load start, end, progress, and attaching a JavaScript monitor to a WebView.
 */
package org.apache.cordova.config;

import android.webkit.WebView;

public interface PageProgressLisenter {
	void startLoading(WebView view);
	void endLoading();
	void progress(int progress);
	void setJavascriptMonitor(WebView view);
}
