package unnamed;

import okhttp3.Headers;
import okhttp3.Cookie;

import okhttp3.HttpUrl;

import okhttp3.internal.Util;

import okhttp3.Response;

import okhttp3.Request;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.CookieJar;

import okio.ByteString;

public final class HttpHeaderUtils {
    /** Returns true if none of the Vary headers have changed. */
    public static boolean varyHeadersMatch(Response cachedResponse, Headers cachedRequest,
                                           Request newRequest) {
        // Every Vary-named header must have the same values in the cached and the new request. A
        // response without Vary always matches.
        for (String field : responseVaryFields(cachedResponse)) {
            if (!Util.equal(cachedRequest.values(field), newRequest.headers(field))) return false;
        }
        return true;
    }

    /**
     * Returns the subset of the headers in {@code requestHeaders} that are
     * named by the Vary headers of {@code responseHeaders}.
     */
    public static Headers varyHeaders(Headers requestHeaders, Headers responseHeaders) {
        Set<String> varyFields = varyFields(responseHeaders);
        if (varyFields.isEmpty()) return new Headers.Builder().build();

        Headers.Builder result = new Headers.Builder();
        for (int i = 0, size = requestHeaders.size(); i < size; i++) {
            String fieldName = requestHeaders.name(i);
            // The lookup ignores case, because varyFields returns a case-insensitive set whenever
            // it is non-empty.
            if (varyFields.contains(fieldName)) {
                result.add(fieldName, requestHeaders.value(i));
            }
        }
        return result.build();
    }

    /** Returns the parsed Content-Length header, or -1 if it is missing or malformed. */
    public static long contentLength(Headers headers) {
        return parseContentLength(headers.get("Content-Length"));
    }

    /**
     * Only a null or unparseable value gives -1. A negative number such as "-5" is returned as -5.
     */
    public static long parseContentLength(String contentLength) {
        if (contentLength == null) return -1;
        try {
            return Long.parseLong(contentLength);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static boolean hasVaryAll(Headers responseHeaders) {
        return varyFields(responseHeaders).contains("*");
    }

    /**
     * Returns the names of the request headers that need to be checked for
     * equality when caching.
     */
    public static Set<String> varyFields(Headers responseHeaders) {
        // The shared empty set is replaced by a case-insensitive TreeSet at the first Vary header.
        // Several Vary headers are merged, so "Accept, Accept-Encoding" yields both names.
        Set<String> result = Collections.emptySet();
        for (int i = 0, size = responseHeaders.size(); i < size; i++) {
            if (!"Vary".equalsIgnoreCase(responseHeaders.name(i))) continue;

            String value = responseHeaders.value(i);
            if (result.isEmpty()) {
                result = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
            }
            for (String varyField : value.split(",")) {
                result.add(varyField.trim());
            }
        }
        return result;
    }

    public static long contentLength(Response response) {
        return contentLength(response.headers());
    }

    /**
     * Returns true if a Vary header contains an asterisk. Such responses cannot be cached.
     */
    public static boolean responseHasVaryAll(Response response) {
        return hasVaryAll(response.headers());
    }
    /**
     * Returns the names of the request headers named by the Vary headers of {@code httpResponse}.
     */
    public static Set<String> responseVaryFields(Response httpResponse) {
        return varyFields(httpResponse.headers());
    }
    /** Returns true if {@code response} can store a body. */
    public static boolean hasBody(Response response) {
        // HEAD requests never yield a body regardless of the response headers.
        if (response.request().method().equals("HEAD")) {
            return false;
        }

        int responseCode = response.code();
        // Only 1xx, 204 and 304 lack a body by status code. For example, 200 returns true here,
        // while 204 goes on to the header check.
        if ((responseCode < 100 || responseCode >= 200)
                && responseCode != 204
                && responseCode != 304) {
            return true;
        }

        // If the Content-Length or Transfer-Encoding headers disagree with the
        // response code, the response is malformed. For best compatibility, we
        // honor the headers.
        if (contentLength(response.headers()) != -1
                || "chunked".equalsIgnoreCase(response.header("Transfer-Encoding"))) {
            return true;
        }

        return false;
    }

    /**
     * Returns the headers of the network response's request that are named by
     * the Vary headers of {@code networkResponse}.
     */
    public static Headers cachedVaryHeaders(Response networkResponse) {
        // Uses the headers of the request actually sent on the network, not the application's
        // request. networkResponse() must be non-null.
        Headers requestHeaders = networkResponse.networkResponse().request().headers();
        Headers responseHeaders = networkResponse.headers();
        return varyHeaders(requestHeaders, responseHeaders);
    }

    public static final ByteString QUOTED_STRING_DELIMITERS = ByteString.encodeUtf8("\"\\");

    public static final ByteString TOKEN_DELIMITERS = ByteString.encodeUtf8("\t ,=");

    /** Skips {@code pos} until the first instance of any of {@code characters}. */
    public static int skipUntil(String input, int pos, String characters) {
        // Returns input.length() when none of the characters occur at or after pos.
        for (; pos < input.length(); pos++) {
            if (characters.indexOf(input.charAt(pos)) != -1) {
                break;
            }
        }
        return pos;
    }

    /** Skips whitespace or tab chars until the next non-whitespace character. */
    public static int skipWhitespace(String input, int pos) {
        // Returns input.length() when only spaces and tabs remain.
        for (; pos < input.length(); pos++) {
            char c = input.charAt(pos);
            if (c != ' ' && c != '\t') {
                break;
            }
        }
        return pos;
    }
    /**
     * Clamps the value to 0..Integer.MAX_VALUE: "99999999999" gives Integer.MAX_VALUE and "-1"
     * gives 0. Null, non-numeric input or values beyond the long range return defaultValue.
     */
    public static int parseSecondsOrDefault(String s, int defaultValue) {
        try {
            long result = Long.parseLong(s);
            if (result > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            } else if (result < 0) {
                return 0;
            } else {
                return (int) result;
            }
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Stores the cookies parsed from the given response headers in {@code cookieJar}.
     *
     * @param cookieJar the jar to store the parsed cookies in.
     * @param url       the HTTP url that received this response.
     * @param headers   headers to be parsed for cookies.
     */
    public static void receiveHeaders(CookieJar cookieJar, HttpUrl url, Headers headers) {
        // Skips parsing entirely for NO_COOKIES, and never saves an empty list.
        if (cookieJar == CookieJar.NO_COOKIES) return;
        List<Cookie> cookies = Cookie.parseAll(url, headers);
        if (cookies.isEmpty()) return;
        cookieJar.saveFromResponse(url, cookies);
    }

}
