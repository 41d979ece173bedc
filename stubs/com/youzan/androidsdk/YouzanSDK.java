// Stands in for Youzan SDK's YouzanSDK: keeps the client id and context given at start-up, and logs
// the mall user out by expiring the login cookies YouzanBrowser.sync set.
package com.youzan.androidsdk;

import android.content.Context;
import android.webkit.CookieManager;

import com.youzan.androidsdk.basic.YouzanBasicSDKAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

public class YouzanSDK {
    private static Context context;
    private static String clientId;
    private static final Map<String, String> LOGIN_COOKIES = new LinkedHashMap<String, String>();

    public static void init(Context context, String clientId, YouzanBasicSDKAdapter adapter) {
        YouzanSDK.context = context.getApplicationContext();
        YouzanSDK.clientId = clientId;
    }

    public static String getClientId() {
        return clientId;
    }

    /** Remembers a login cookie (page url, cookie name) so that userLogout can expire it. */
    public static synchronized void rememberLoginCookie(String url, String cookieKey) {
        LOGIN_COOKIES.put(url, cookieKey);
    }

    public static synchronized void userLogout(Context context) {
        CookieManager cookies = CookieManager.getInstance();
        for (Map.Entry<String, String> e : LOGIN_COOKIES.entrySet()) {
            cookies.setCookie(e.getKey(), e.getValue() + "=; Max-Age=0");
        }
        LOGIN_COOKIES.clear();
        cookies.flush();
    }
}
