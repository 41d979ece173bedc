/*
 * OkHttp interceptor that adds a User-Agent header built from the configured string. Every char
 * below 32 or above 126 is written as a backslash-u escape, so the header value holds only
 * printable ASCII. The escaping is redone on every request.
 */
package unnamed;

import okhttp3.Response;

import okhttp3.Interceptor;
import okhttp3.Request;

import java.io.IOException;

/**
 * Adds a "User-Agent" request header, escaping characters outside printable ASCII.
 */
public final class UserAgentInterceptor implements Interceptor {

    public final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        String escapedUnicodeUserAgent = escapeUnicode(userAgent);
        // addHeader appends, so a User-Agent already on the request stays and a second value is
        // added.
        Request requestWithUserAgent = originRequest.newBuilder()
                .addHeader("User-Agent", escapedUnicodeUserAgent)
                .build();
        return chain.proceed(requestWithUserAgent);
    }

    public static String escapeUnicode(String input) {
        StringBuilder b = new StringBuilder();
        for (int i = 0, length = input.length(); i < length; i++) {
            char c = input.charAt(i);
            if (c <= 31 || c >= 127) {
                b.append(String.format("\\u%04x", (int) c));
            } else {
                b.append(c);
            }
        }
        return b.toString();
    }
}
