/*
 * Holds the default HttpClient User-Agent string, built once from the library's version info, plus
 * per-instance connect and socket timeouts.
 */
package unnamed;

import cz.msebera.android.httpclient.util.VersionInfo;

public class HttpClientDefaults {

    /**
     * Default HTTP User-agent request-header field value.
     */
    public static final String DEFAULT_USER_AGENT;

    static {
        final VersionInfo info =VersionInfo.loadVersionInfo(
                "cz.msebera.android.httpclient.client", HttpClientDefaults.class.getClassLoader());
        // Without version info the agent reads "Apache-HttpClient/UNAVAILABLE (java 1.5)".
        final String release = (info != null ? info.getRelease(): "UNAVAILABLE");
        DEFAULT_USER_AGENT = "Apache-HttpClient/" + release + " (java 1.5)";
    }

    /**
     * Both timeouts start at 0.
     */
    public int connectTimeout = 0;
    public int socketTimeout = 0;
}
