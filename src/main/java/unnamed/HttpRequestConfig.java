/*
 * Immutable set of HTTP request settings: proxy, local address, redirect, authentication,
 * cookie-spec and timeout options, assembled through the nested Builder. Builder fields start at
 * defaults, and each setter changes one field and returns the builder for chaining. build copies
 * every field into a new instance through the constructor. DEFAULT is built with no setter calls,
 * so it holds exactly the Builder's initial values.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpHost;

import java.net.InetAddress;
import java.util.Collection;

public class HttpRequestConfig implements Cloneable {
    /**
     * Built during class initialization from an untouched Builder. Stale check, redirects,
     * relative redirects and authentication are on. Expect-continue and circular redirects are
     * off, with at most 50 redirects. All three timeouts are -1, and proxy, local address, cookie
     * spec and both scheme lists are null.
     */
    public static final HttpRequestConfig DEFAULT = new Builder().build();
    public final boolean expectContinueEnabled;
    public final HttpHost proxy;
    public final InetAddress localAddress;
    public final boolean staleConnectionCheckEnabled;
    public final String cookieSpec;
    public final boolean redirectsEnabled;
    public final boolean relativeRedirectsAllowed;
    public final boolean circularRedirectsAllowed;
    public final int maxRedirects;
    public final boolean authenticationEnabled;
    /**
     * Both scheme collections are stored by reference. Later changes to the collection the caller
     * passed in show through this config even though the field is final.
     */
    public final Collection<String> targetPreferredAuthSchemes;
    public final Collection<String> proxyPreferredAuthSchemes;
    /**
     * Nothing here checks the timeout values, so whatever int a setter received, including the
     * default -1, is stored as given.
     */
    public final int connectionRequestTimeout;
    public final int connectTimeout;
    public final int socketTimeout;

    /**
     * Takes every field positionally, with six booleans, four ints and two string collections
     * among the parameters. A swap between two parameters of the same type would still compile, so
     * build's argument order must match this list exactly.
     */
    public HttpRequestConfig(boolean expectContinueEnabled, HttpHost proxy, InetAddress localAddress, boolean staleConnectionCheckEnabled, String cookieSpec, boolean redirectsEnabled, boolean relativeRedirectsAllowed, boolean circularRedirectsAllowed, int maxRedirects, boolean authenticationEnabled, Collection<String> targetPreferredAuthSchemes, Collection<String> proxyPreferredAuthSchemes, int connectionRequestTimeout, int connectTimeout, int socketTimeout) {
        this.expectContinueEnabled = expectContinueEnabled;
        this.proxy = proxy;
        this.localAddress = localAddress;
        this.staleConnectionCheckEnabled = staleConnectionCheckEnabled;
        this.cookieSpec = cookieSpec;
        this.redirectsEnabled = redirectsEnabled;
        this.relativeRedirectsAllowed = relativeRedirectsAllowed;
        this.circularRedirectsAllowed = circularRedirectsAllowed;
        this.maxRedirects = maxRedirects;
        this.authenticationEnabled = authenticationEnabled;
        this.targetPreferredAuthSchemes = targetPreferredAuthSchemes;
        this.proxyPreferredAuthSchemes = proxyPreferredAuthSchemes;
        this.connectionRequestTimeout = connectionRequestTimeout;
        this.connectTimeout = connectTimeout;
        this.socketTimeout = socketTimeout;
    }

    /**
     * Equivalent to new Builder(); each call returns a fresh builder holding the defaults.
     */
    public static Builder newBuilder() {
        return new Builder();
    }


    public String getCookieSpec() {
        return this.cookieSpec;
    }

    public Collection<String> getProxyPreferredAuthSchemes() {
        return this.proxyPreferredAuthSchemes;
    }

    public Collection<String> getTargetPreferredAuthSchemes() {
        return this.targetPreferredAuthSchemes;
    }

    public boolean isCircularRedirectsAllowed() {
        return this.circularRedirectsAllowed;
    }

    public boolean isRelativeRedirectsAllowed() {
        return this.relativeRedirectsAllowed;
    }

    @Override
    public HttpRequestConfig clone() throws CloneNotSupportedException {
        return (HttpRequestConfig) super.clone();
    }

    @Override
    public String toString() {
        // Fields are appended in a fixed order, with maxRedirects before circularRedirectsAllowed.
        // For DEFAULT the text begins ", expectContinueEnabled=false, proxy=null,
        // localAddress=null, staleConnectionCheckEnabled=true" and ends ", socketTimeout=-1]".
        StringBuilder builder = new StringBuilder();
        builder.append(", expectContinueEnabled=").append(this.expectContinueEnabled);
        builder.append(", proxy=").append(this.proxy);
        builder.append(", localAddress=").append(this.localAddress);
        builder.append(", staleConnectionCheckEnabled=").append(this.staleConnectionCheckEnabled);
        builder.append(", cookieSpec=").append(this.cookieSpec);
        builder.append(", redirectsEnabled=").append(this.redirectsEnabled);
        builder.append(", relativeRedirectsAllowed=").append(this.relativeRedirectsAllowed);
        builder.append(", maxRedirects=").append(this.maxRedirects);
        builder.append(", circularRedirectsAllowed=").append(this.circularRedirectsAllowed);
        builder.append(", authenticationEnabled=").append(this.authenticationEnabled);
        builder.append(", targetPreferredAuthSchemes=").append(this.targetPreferredAuthSchemes);
        builder.append(", proxyPreferredAuthSchemes=").append(this.proxyPreferredAuthSchemes);
        builder.append(", connectionRequestTimeout=").append(this.connectionRequestTimeout);
        builder.append(", connectTimeout=").append(this.connectTimeout);
        builder.append(", socketTimeout=").append(this.socketTimeout).append("]");
        return builder.toString();
    }
    /**
     * Mutable builder whose public fields hold the values build will copy. One builder can build
     * several times; each result reflects the fields at that moment, and later setter calls do not
     * change configs already built.
     */
    public static class Builder {
        public boolean expectContinueEnabled;
        public HttpHost proxy;
        public InetAddress localAddress;
        /**
         * Starts true, as do redirectsEnabled, relativeRedirectsAllowed and authenticationEnabled.
         * The booleans without an initializer start false.
         */
        public boolean staleConnectionCheckEnabled = true;
        public String cookieSpec;
        public boolean redirectsEnabled = true;
        public boolean relativeRedirectsAllowed = true;
        public boolean circularRedirectsAllowed;
        /**
         * Default cap of 50; setMaxRedirects stores any int, including zero or negative values,
         * without checking.
         */
        public int maxRedirects = 50;
        public boolean authenticationEnabled = true;
        public Collection<String> targetPreferredAuthSchemes;
        public Collection<String> proxyPreferredAuthSchemes;
        /**
         * All three timeouts default to -1 and reach the built config unchanged unless a setter
         * replaces them.
         */
        public int connectionRequestTimeout = -1;
        public int connectTimeout = -1;
        public int socketTimeout = -1;

        public Builder setAuthenticationEnabled(boolean authenticationEnabled) {
            this.authenticationEnabled = authenticationEnabled;
            return this;
        }

        public Builder setCircularRedirectsAllowed(boolean circularRedirectsAllowed) {
            this.circularRedirectsAllowed = circularRedirectsAllowed;
            return this;
        }

        public Builder setExpectContinueEnabled(boolean expectContinueEnabled) {
            this.expectContinueEnabled = expectContinueEnabled;
            return this;
        }

        public Builder setRedirectsEnabled(boolean redirectsEnabled) {
            this.redirectsEnabled = redirectsEnabled;
            return this;
        }

        public Builder setRelativeRedirectsAllowed(boolean relativeRedirectsAllowed) {
            this.relativeRedirectsAllowed = relativeRedirectsAllowed;
            return this;
        }

        public Builder setStaleConnectionCheckEnabled(boolean staleConnectionCheckEnabled) {
            this.staleConnectionCheckEnabled = staleConnectionCheckEnabled;
            return this;
        }

        public Builder setProxy(HttpHost proxy) {
            this.proxy = proxy;
            return this;
        }

        /**
         * Creates a new instance on every call and shares the collections and the other referenced
         * objects with the builder.
         */
        public HttpRequestConfig build() {
            return new HttpRequestConfig(this.expectContinueEnabled, this.proxy, this.localAddress, this.staleConnectionCheckEnabled, this.cookieSpec, this.redirectsEnabled, this.relativeRedirectsAllowed, this.circularRedirectsAllowed, this.maxRedirects, this.authenticationEnabled, this.targetPreferredAuthSchemes, this.proxyPreferredAuthSchemes, this.connectionRequestTimeout, this.connectTimeout, this.socketTimeout);
        }

        public Builder setConnectionRequestTimeout(int connectionRequestTimeout) {
            this.connectionRequestTimeout = connectionRequestTimeout;
            return this;
        }

        public Builder setCookieSpec(String cookieSpec) {
            this.cookieSpec = cookieSpec;
            return this;
        }

        public Builder setProxyPreferredAuthSchemes(Collection<String> proxyPreferredAuthSchemes) {
            this.proxyPreferredAuthSchemes = proxyPreferredAuthSchemes;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setLocalAddress(InetAddress localAddress) {
            this.localAddress = localAddress;
            return this;
        }

        public Builder setMaxRedirects(int maxRedirects) {
            this.maxRedirects = maxRedirects;
            return this;
        }

        public Builder setSocketTimeout(int socketTimeout) {
            this.socketTimeout = socketTimeout;
            return this;
        }

        public Builder setTargetPreferredAuthSchemes(Collection<String> targetPreferredAuthSchemes) {
            this.targetPreferredAuthSchemes = targetPreferredAuthSchemes;
            return this;
        }
    }
}
