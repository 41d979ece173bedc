/*
 * A task that passes a URI and its cookie list to WebCookieHelper.setCookie, keeping these values
 * so the write can be posted and run later.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.youzan.systemweb.WebViewClientWrapper;

import java.util.List;

/**
 * Writes the given cookies for the uri into the web cookie store.
 */
public class CookieSyncRunnable implements Runnable {
    public final WebViewClientWrapper webViewClientWrapper;
    public final Context context;
    public final Uri uri;
    /**
     * A raw List, so the element type is not checked here; it goes to setCookie unchanged.
     */
    public final List cookies;

    public CookieSyncRunnable(WebViewClientWrapper webViewClientWrapper, Context context, Uri uri, List cookies) {
        this.webViewClientWrapper = webViewClientWrapper;
        this.context = context;
        this.uri = uri;
        this.cookies = cookies;
    }

    @Override
    public void run() {
        // The URI is passed as its string form, the form that setCookie takes.
        WebCookieHelper.setCookie(context, uri.toString(), cookies);
    }
}
