/*
 * Builds a request URL from a configurable server address, adds a common set of parameters plus an
 * MD5 signature over them, and passes the request to HttpExecutor to run on a background thread.
 * get and post differ only in whether a body is passed and which executor method runs. Both sign
 * the full URL, not the bare path. If MD5 is unavailable, the stack trace is printed and the
 * callback is never called.
 */
package com.ixdetec.bqmmplugin.rc.sop.api.http;

import android.text.TextUtils;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMMConfig;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.AppUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DownloadStateCache;

import unnamed.AppMetaUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiClient {
    public static void get(
            final String path,
            final Map<String, String> params,
            final HttpExecutor.HttpCallback callback) {
        try {
            // The path is appended to baseUrl unchanged, and baseUrl always ends in "/".
            final String url = baseUrl() + path;
            final ApiRequest apiRequest = new ApiRequest(
                    url,
                    sign(url, params), null, callback);
            HttpExecutor.get(apiRequest);
        } catch (NoSuchAlgorithmException e) {
            // In this case the request is not sent and the callback receives neither onSuccess nor
            // onError.
            e.printStackTrace();
        }
    }

    public static void post(
            final String path,
            final Map<String, String> params,
            final byte[] body,
            final HttpExecutor.HttpCallback callback) {
        try {
            final String url = baseUrl() + path;
            final ApiRequest apiRequest = new ApiRequest(
                    url,
                    sign(url, params), body, callback);
            HttpExecutor.post(apiRequest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * The emoji server's address: the manifest meta-data "bqmmDomain" (a setting).
     */
    public static String baseUrl() {
        String url = null;
        try {
            // Any exception while reading the meta-data, such as a missing application context, is
            // ignored and treated as an unset value.
            url = AppMetaUtils.getMetaString(BQMM.getInstance().getApplicationContext(), "bqmmDomain");
        } catch (Exception ignored) {
        }
        if (url == null) {
            url = "http://127.0.0.1/open-api/";
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Adds the shared entries to params and returns it with a "signature" entry; when a map is
     * passed in, that same map is modified. The signed text is the URL followed by every key=value
     * pair, sorted by key and joined with "&". For example, URL "U" with pairs a=1 and b=2 gives
     * "Ua=1&b=2" before hashing. Values are signed unencoded, while HttpTask URL-encodes them for
     * the query.
     */
    public static Map<String,String> sign(final String path, Map<String, String> params) throws NoSuchAlgorithmException {
        if(null == params) {
            params = new HashMap<String, String>();
        }
        // The timestamp is in milliseconds since the epoch, so requests made in different
        // milliseconds sign different text.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("app_id", DownloadStateCache.getInstance().getAppId());
        params.put("ssl_res", "true");
        String appName = AppUtils.getAppName(BQMM.getInstance().getApplicationContext());
        if(appName != null) {
            params.put("app_name", appName);
        }
        params.put("package_name", BQMM.getInstance().getApplicationContext().getPackageName());
        params.put("device_no", BQMMConfig.getDeviceNo());
        // Drops any earlier signature, for example from a map that was signed before, so it is not
        // hashed into the new one.
        params.remove("signature");
        final List<String> keys = new ArrayList<String>();
        keys.addAll(params.keySet());
        // Sorting by natural String order makes the signed text independent of the map's iteration
        // order.
        Collections.sort(keys);

        List<String> s = new ArrayList<String>();
        for(String key : keys){
            s.add(key + "=" + params.get(key));
        }
        String signature = path + TextUtils.join("&", s);
        signature = md5(signature);
        signature = signature.toUpperCase();
        params.put("signature", signature);
        return params;
    }

    /**
     * Returns the MD5 of the string's bytes, encoded in the platform default charset, as 32
     * lowercase hex digits. Each byte gives two digits, high nibble first; for example, byte 0xA3
     * gives "a3" and byte 0x05 gives "05".
     */
    public static String md5(final String s) throws NoSuchAlgorithmException {
        final MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.reset();
        digest.update(s.getBytes());
        final byte[] a = digest.digest();
        final int len = a.length;
        final StringBuilder sb = new StringBuilder(len << 1);
        for (int i = 0; i < len; i++) {
            sb.append(Character.forDigit((a[i] & 0xf0) >> 4, 16));
            sb.append(Character.forDigit(a[i] & 0x0f, 16));
        }
        return sb.toString();
    }

}
