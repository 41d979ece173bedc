/*
 * Writes each string of a cookie list into the WebView CookieManager for one URL, turning cookie
 * acceptance on first. Nothing happens when the URL is empty or the list is null or empty. Any
 * failure is printed rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.List;

public class WebCookieHelper {
    public static void setCookie(Context context, String mUrl, List<String> mCookieList) {
        if (!TextUtils.isEmpty(mUrl) && mCookieList != null && mCookieList.size() > 0) {
            try {
                if (context != null) {
                    // A null context only skips creating the CookieSyncManager; cookies are still
                    // written.
                    CookieSyncManager.createInstance(context);
                }

                CookieManager cookieManager = CookieManager.getInstance();

                cookieManager.setAcceptCookie(true);

                for (int i = 0; i < mCookieList.size(); ++i) {
                    // Each string is set separately against the same URL, so "a=1" and "b=2" are
                    // two calls.
                    cookieManager.setCookie(mUrl, mCookieList.get(i));
                }

            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }
}
