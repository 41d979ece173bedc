package unnamed;

import okhttp3.Response;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.HttpUrl;

import java.util.List;

public final class HttpHeaders2 {
  public static long contentLength(Headers headers) {
    // A missing or non-numeric Content-Length gives -1, meaning unknown length.
    return parseLongOrDefault(headers.get("Content-Length"));
  }

  public static long responseContentLength(Response response) {
    return HttpHeaders2.contentLength(response.headers());
  }

  public static boolean hasBody(Response response) {
    // HEAD requests never yield a body regardless of the response headers.
    if (response.request().method().equals("HEAD")) {
      return false;
    }

    int responseCode = response.code();
    // Any code outside 1xx, except 204 and 304, has a body by status alone. For example 200 has a
    // body and 204 does not.
    if ((responseCode < 100 || responseCode >= 200) && responseCode != 204 && responseCode != 304) {
      return true;
    }

    // If the Content-Length or Transfer-Encoding headers disagree with the response code, the
    // headers are honored.
    if (responseContentLength(response) != -1
        || "chunked".equalsIgnoreCase(response.header("Transfer-Encoding"))) {
      return true;
    }

    return false;
  }

  public static void receiveHeaders(CookieJar cookieJar, HttpUrl url, Headers headers) {
    // NO_COOKIES is compared by identity, and headers are not parsed at all for it.
    if (cookieJar == CookieJar.NO_COOKIES) return;

    List<Cookie> cookies = Cookie.parseAll(url, headers);
    // An empty cookie list never reaches the jar.
    if (cookies.isEmpty()) return;

    cookieJar.saveFromResponse(url, cookies);
  }

  public static long parseLongOrDefault(String contentLength) {
    if (contentLength == null) {
      return -1;
    }
    try {
      // Negative numbers pass through, so "-5" returns -5, not -1.
      return Long.parseLong(contentLength);
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  /**
   * Parse a decimal integer. Values above {@code Integer.MAX_VALUE} are clamped to it, negative
   * values to 0. Returns {@code defaultValue} if the value is not an integer.
   */
  public static int parseIntClamped(String value, int defaultValue) {
    // A null value also falls back to defaultValue, because Long.parseLong throws
    // NumberFormatException for null.
    try {
      long longValue = Long.parseLong(value);
      // For example "3000000000" returns Integer.MAX_VALUE and "-7" returns 0.
      if (longValue > Integer.MAX_VALUE) return Integer.MAX_VALUE;
      if (longValue < 0) return 0;
      defaultValue = (int) longValue;
    } catch (NumberFormatException ignored) {
    }
    return defaultValue;
  }

  /**
   * Returns the next index in {@code input} at or after {@code pos} that contains a character from
   * {@code characters}. Returns the input length if none of the requested characters can be found.
   */
  public static int skipUntil(String input, int pos, String characters) {
    // A pos at or past the end is returned unchanged. A negative pos throws from charAt.
    for (; pos < input.length(); pos++) {
      if (characters.indexOf(input.charAt(pos)) != -1) {
        break;
      }
    }
    return pos;
  }

  /**
   * Returns the next index in {@code input} at or after {@code pos} whose character is neither a
   * space nor a tab. Returns the input length if there is none.
   */
  public static int skipWhitespace(String input, int pos) {
    for (; pos < input.length(); pos++) {
      char c = input.charAt(pos);
      if (c != ' ' && c != '\t') {
        break;
      }
    }
    return pos;
  }
}
