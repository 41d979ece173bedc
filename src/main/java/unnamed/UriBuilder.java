/*
 * Mutable URI builder. The constructor copies each component of a java.net.URI into raw and
 * decoded fields. Setters change the decoded fields and clear the raw forms they override.
 * buildString reassembles the text, preferring raw parts and encoding decoded ones as UTF-8. build
 * parses that text back into a URI, so an invalid combination fails there with URISyntaxException.
 */
package unnamed;

import cz.msebera.android.httpclient.Consts;

import cz.msebera.android.httpclient.NameValuePair;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class UriBuilder {
    public String scheme;
    public String rawSchemeSpecificPart;
    public String rawAuthority;
    public String host;
    public int port;
    public String rawUserInfo;
    public String userInfo;
    public String rawPath;
    public String path;
    public List<NameValuePair> queryParams;
    public String rawQuery;
    public String query;
    public String fragment;
    public String rawFragment;

    public static String normalizePath(final String path) {
        if (path == null) {
            return null;
        }

        int n;
        for (n = 0; n < path.length() && path.charAt(n) == '/'; ++n) {
        }
        // Collapses leading slashes to one, e.g. "///a/b" has n = 3 and gives "/a/b"; paths with
        // zero or one leading slash come back unchanged.
        if (n > 1) {
            return path.substring(n - 1);
        }
        return path;
    }

    public UriBuilder(final URI uri) {
        super();
        parseUri(uri);
    }

    public final List<NameValuePair> parseQuery(final String query, final Charset charset) {
        // A null or empty query yields null rather than an empty list, so buildString falls
        // through to the other query forms.
        if (query != null && query.length() > 0) {
            return UrlEncodingUtils.parse(query, charset);
        }
        return null;
    }

    public final void parseUri(final URI uri) {
        this.scheme = uri.getScheme();
        this.rawSchemeSpecificPart = uri.getRawSchemeSpecificPart();
        this.rawAuthority = uri.getRawAuthority();
        this.host = uri.getHost();
        this.port = uri.getPort();
        this.rawUserInfo = uri.getRawUserInfo();
        this.userInfo = uri.getUserInfo();
        this.rawPath = uri.getRawPath();
        this.path = uri.getPath();
        this.rawQuery = uri.getRawQuery();
        // The query field is not set here and stays null; queryParams holds the parsed raw query.
        this.queryParams = parseQuery(uri.getRawQuery(), Consts.UTF_8);
        this.rawFragment = uri.getRawFragment();
        this.fragment = uri.getFragment();
    }

    public final String encodeUserInfo(final String userInfo) {
        return UrlEncodingUtils.encodeUserInfo(userInfo, Consts.UTF_8);
    }

    public final String encodePath(final String path) {
        return UrlEncodingUtils.encodePath(path, Consts.UTF_8);
    }

    public final String encodeUric(final String fragment) {
        return UrlEncodingUtils.encodeUric(fragment, Consts.UTF_8);
    }

    public final String encodeParameters(final List<NameValuePair> nvps) {
        return UrlEncodingUtils.format(nvps, Consts.UTF_8);
    }

    public final String buildString() {
        final StringBuilder sb = new StringBuilder();
        if (this.scheme != null) {
            sb.append(this.scheme);
            sb.append(':');
        }
        // A non-null rawSchemeSpecificPart replaces authority, path and query entirely, which is
        // why the setters for those parts clear it.
        if (this.rawSchemeSpecificPart != null) {
            sb.append(this.rawSchemeSpecificPart);
        } else {
            // rawAuthority takes precedence over host, user info and port; setHost, setPort and
            // setUserInfo clear it so their values are used.
            if (this.rawAuthority != null) {
                sb.append("//").append(this.rawAuthority);
            } else if (this.host != null) {
                sb.append("//");
                if (this.rawUserInfo != null) {
                    sb.append(this.rawUserInfo).append("@");
                } else if (this.userInfo != null) {
                    sb.append(encodeUserInfo(this.userInfo)).append("@");
                }
                // IPv6 literals are bracketed, e.g. host ::1 with port 8080 becomes //[::1]:8080.
                if (IpAddressUtils.isIPv6Address(this.host)) {
                    sb.append("[").append(this.host).append("]");
                } else {
                    sb.append(this.host);
                }
                // A port of -1 means none, which matches URI.getPort and the way setPort clamps
                // negative values.
                if (this.port >= 0) {
                    sb.append(":").append(this.port);
                }
            }
            if (this.rawPath != null) {
                sb.append(normalizePath(this.rawPath));
            } else if (this.path != null) {
                final String p = normalizePath(this.path);
                sb.append(encodePath(p));
            }
            // Query precedence is the raw text first, then the parameter list, then the decoded
            // query string.
            if (this.rawQuery != null) {
                sb.append("?").append(this.rawQuery);
            } else if (this.queryParams != null) {
                sb.append("?").append(encodeParameters(this.queryParams));
            } else if (this.query != null) {
                sb.append("?").append(encodeUric(this.query));
            }
        }
        if (this.rawFragment != null) {
            sb.append("#").append(this.rawFragment);
        } else if (this.fragment != null) {
            sb.append("#").append(encodeUric(this.fragment));
        }
        return sb.toString();
    }

    public UriBuilder addParameters(final List<NameValuePair> nvps) {
        if (this.queryParams == null) {
            this.queryParams = new ArrayList<>();
        }
        // Parameters are appended to any already parsed from the URI; a null list throws
        // NullPointerException.
        this.queryParams.addAll(nvps);
        // Clearing the raw and plain query forms makes buildString encode queryParams.
        this.rawQuery = null;
        this.rawSchemeSpecificPart = null;
        this.query = null;
        return this;
    }

    public URI build() throws URISyntaxException {
        return new URI(buildString());
    }

    public String getHost() {
        return this.host;
    }

    public UriBuilder setFragment(final String fragment) {
        this.fragment = fragment;
        // Clearing rawFragment makes buildString encode the new fragment.
        this.rawFragment = null;
        return this;
    }

    public UriBuilder setHost(final String host) {
        this.host = host;
        // The new host shows only because the raw authority and scheme-specific part are cleared;
        // rawUserInfo is kept and is still written before the host.
        this.rawSchemeSpecificPart = null;
        this.rawAuthority = null;
        return this;
    }

    public UriBuilder setPath(final String path) {
        this.path = path;
        this.rawSchemeSpecificPart = null;
        // Clearing rawPath makes buildString normalize and encode this path.
        this.rawPath = null;
        return this;
    }

    public String getPath() {
        return this.path;
    }

    public UriBuilder setPort(final int port) {
        // Any negative port is stored as -1, which buildString omits.
        this.port = (port < 0) ? -1 : port;
        this.rawSchemeSpecificPart = null;
        this.rawAuthority = null;
        return this;
    }

    public UriBuilder setScheme(final String scheme) {
        // Only the scheme changes; an existing rawSchemeSpecificPart is still written after it.
        this.scheme = scheme;
        return this;
    }

    public UriBuilder setUserInfo(final String userInfo) {
        this.userInfo = userInfo;
        this.rawSchemeSpecificPart = null;
        this.rawAuthority = null;
        this.rawUserInfo = null;
        return this;
    }

    public String getUserInfo() {
        return userInfo;
    }

    @Override
    public String toString() {
        return buildString();
    }
}
