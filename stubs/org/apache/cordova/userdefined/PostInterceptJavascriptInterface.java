// Stands in for the Cordova fork's PostInterceptJavascriptInterface: the script that html pages get in
// their <head> (CordovaNativeResouceManager adds it), which hooks XMLHttpRequest and form POSTs and
// hands each POST's url and body to this JS interface (window.PostIntercept), which keeps the last
// body per url (a WebView request does not carry its POST body).
package org.apache.cordova.userdefined;

import android.content.Context;
import android.webkit.JavascriptInterface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PostInterceptJavascriptInterface {
    public static final String NAME = "PostIntercept";
    private static final Map<String, String> POST_BODIES = new ConcurrentHashMap<String, String>();

    private static final String SCRIPT = "<script type=\"text/javascript\">(function(){"
            + "if(window.__postIntercept||!window." + NAME + ")return;window.__postIntercept=true;"
            + "function abs(u){var a=document.createElement('a');a.href=u;return a.href;}"
            + "var open=XMLHttpRequest.prototype.open,send=XMLHttpRequest.prototype.send;"
            + "XMLHttpRequest.prototype.open=function(m,u){this.__m=m;this.__u=u;return open.apply(this,arguments);};"
            + "XMLHttpRequest.prototype.send=function(b){if(this.__m&&this.__m.toUpperCase()=='POST'&&typeof b=='string')"
            + "window." + NAME + ".recordPost(abs(this.__u),b);return send.apply(this,arguments);};"
            + "document.addEventListener('submit',function(e){var f=e.target;if(!f||(f.method||'').toUpperCase()!='POST')return;"
            + "var p=[];for(var i=0;i<f.elements.length;i++){var el=f.elements[i];if(el.name)"
            + "p.push(encodeURIComponent(el.name)+'='+encodeURIComponent(el.value));}"
            + "window." + NAME + ".recordPost(abs(f.action||location.href),p.join('&'));},true);"
            + "})();</script>";

    /** The hook script, to put into a page's head. */
    public static String getInterceptJS(Context context) {
        return SCRIPT;
    }

    /** A page without a head: the hook script goes before it. */
    public static String enableIntercept(Context context, byte[] data) {
        return SCRIPT + new String(data);
    }

    /** The last body the page posted to this url, or null. */
    public static String getPostBody(String url) {
        return POST_BODIES.get(url);
    }

    @JavascriptInterface
    public void recordPost(String url, String body) {
        if (url != null && body != null) {
            POST_BODIES.put(url, body);
        }
    }
}
