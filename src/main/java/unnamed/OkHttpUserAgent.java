/*
 * Returns the same fixed okhttp user agent string on every call.
 */
package unnamed;

public final class OkHttpUserAgent {
  public static String getUserAgent() {
    return "okhttp/3.12.0";
  }
}
