/*
 * Makes the WebView's global CookieManager the one cookie store for both WebView and OkHttp. As a
 * CookieJar, it reads cookies from WebView for each request's URL and writes each response's
 * cookies back into it. The static helpers parse WebView's "a=b; c=d" cookie string into OkHttp
 * Cookie objects, write cookies into WebView, or blank existing ones by rewriting them with an
 * empty value. Each write path ends by persisting: CookieSyncManager.sync below Lollipop,
 * CookieManager.flush from Lollipop on.
 */
package com.module.basis.system.net.cookie;

import android.app.ActivityManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieJarManager implements CookieJar {
    public static final String TAG = "CookieJarManager";
    public static CookieJarManager instance;
    /**
     * Lazily creates the shared jar on the first call; the method itself is synchronized, so
     * concurrent first calls still build only one instance.
     */
    public static synchronized CookieJarManager getInstance() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new CookieJarManager();
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("deprecation")
    public static void removeCookieByUrl(String url) {
        List<Cookie> cookies = getCookiesFromWebView(url);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (Cookie cookie : cookies) {
            String cookieString = cookie.toString();
            cookieString = cookieString.replaceAll(cookie.name() + "=\\S*;", cookie.name() + "= ;");
            cookieManager.setCookie(cookie.domain(), cookieString);
        }
        // Below Lollipop, CookieSyncManager.getInstance throws unless
        // CookieSyncManager.createInstance has already run in this process.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            cookieManager.flush();
        }
    }

    @SuppressWarnings("deprecation")
    public static void removeCookieByUrlAndName(String url, String cookieName) {
        List<Cookie> cookies = getCookiesFromWebView(url);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (Cookie cookie : cookies) {
            if(cookie.name().equals(cookieName)){
                String cookieString = cookie.toString();
                cookieString = cookieString.replaceAll(cookie.name() + "=\\S*;", cookie.name() + "= ;");
                cookieManager.setCookie(cookie.domain(), cookieString);
            }

        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            cookieManager.flush();
        }
    }
    /**
     * Gives an empty list when WebView holds no cookie for url, because getCookie then returns
     * null.
     */
    public static List<Cookie> getCookiesFromWebView(String url) {
        String cookieStr = CookieManager.getInstance().getCookie(url);
        return parseCookieFromCookieStr(url, cookieStr);
    }
    /**
     * Splits WebView's "name=value; name2=value2" string on ';' and parses each piece as a cookie
     * of url, so each result gets url's host as its domain and has no expiry. Pieces that
     * Cookie.parse rejects are dropped; an empty string or an unparseable url gives an empty list.
     */
    public static List<Cookie> parseCookieFromCookieStr(String url, String cookieStr) {
        List<Cookie> cookies = new ArrayList<>();
        if (!TextUtils.isEmpty(cookieStr)) {
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl != null) {
                String[] cookieStrs = cookieStr.split(";");
                for (String aCookieStr : cookieStrs) {
                    Cookie cookie = Cookie.parse(httpUrl, aCookieStr);
                    if (cookie != null) {
                        cookies.add(cookie);
                    }
                }
            }
        }
        return cookies;
    }

    /**
     * Sync cookie to WebView
     * @param cookie cookie
     */
    @SuppressWarnings("deprecation")
    public static void sync2WebViewCookie(Cookie cookie) {
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Only name, value and path are carried over; the cookie's own expiry and flags are not.
        // max-age is Integer.MAX_VALUE seconds, so the WebView copy effectively never expires.
        String cookieStr = cookie.name() + "="
                + cookie.value() + "; path="
                + cookie.path() + "; "
                + "max-age=" + "2147483647";
        // The cookie's domain serves as the URL that WebView files the cookie under.
        cookieManager.setCookie(cookie.domain() , cookieStr);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            android.webkit.CookieManager.getInstance().flush();
        }
    }

    /**
     * Sync cookie to WebView
     * @param cookies cookie
     */
    @SuppressWarnings("deprecation")
    public static void sync2WebViewCookie(List<Cookie> cookies, String url) {
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (Cookie cookie : cookies) {
            // Unlike the single-cookie overload, this writes the full toString form, so the
            // attributes OkHttp parsed (expiry, path, secure, httponly) reach WebView.
            String cookieStr = cookie.toString();
            String cookieDomain = cookie.domain();
            // the chosen host applies to this cookie only
            String cookieUrl = url;
            if(TextUtils.equals(cookieDomain, "portal.example") || TextUtils.equals(cookieDomain, ".portal.example")){
                cookieUrl = "www.portal.example";
            }else{
                if(TextUtils.isEmpty(url)){
                    cookieUrl = cookieDomain;
                }
            }
            cookieManager.setCookie(cookieUrl , cookieStr);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            android.webkit.CookieManager.getInstance().flush();
        }
    }


    /**
     * Guards only the two CookieJar methods below; static helpers called directly take no lock.
     */
    public final Object lockObj = new Object();
    /**
     * OkHttp calls this before each request. Cookies are read straight from WebView, so anything
     * WebView has set or cleared shows up on the next request.
     */
    @Override
    public List<Cookie> loadForRequest(@NonNull HttpUrl url) {
        synchronized (lockObj) {
            return getCookiesFromWebView(url.toString());
        }
    }

    @Override
    public void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
        // Responses without cookies write nothing. Otherwise cookies are stored keyed by the
        // request host rather than the full URL, with the final host chosen per cookie in
        // sync2WebViewCookie.
        if (cookies.isEmpty()) {
            return;
        }
        String orginUrl = url.host();
        synchronized (lockObj) {
            sync2WebViewCookie(cookies, orginUrl);
        }
    }
}
