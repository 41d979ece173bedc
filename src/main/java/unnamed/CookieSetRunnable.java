/*
 * Holds a context, a URL and a cookie list so the cookies can be set later, on whichever thread
 * runs this Runnable.
 */
package unnamed;

import android.content.Context;

import com.youzan.systemweb.WebViewClientWrapper;

import java.util.List;

public class CookieSetRunnable implements Runnable {

    public final WebViewClientWrapper wrapper;
    public final Context context;
    public final String url;
    public final List cookies;

    public CookieSetRunnable(WebViewClientWrapper wrapper, Context context, String url, List cookies) {
        this.wrapper = wrapper;
        this.context = context;
        this.url = url;
        this.cookies = cookies;
    }

    @Override
    public void run() {
        // The cookies are applied only when run is called, not when the object is built.
        WebCookieHelper.setCookie(context, url, cookies);
    }

}
