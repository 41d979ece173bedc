/*
 * Base for HTTP request objects that keep their protocol version, target URI and request config in
 * public mutable fields. Subclasses supply only the method name. getRequestLine and toString build
 * their text from getMethod, getURI and getProtocolVersion, so overriding any of these getters
 * also changes the line that is produced.
 */
package unnamed;

import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.client.methods.AbstractExecutionAwareRequest;
import cz.msebera.android.httpclient.params.HttpProtocolParams;
import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.RequestLine;
import cz.msebera.android.httpclient.client.methods.Configurable;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.message.BasicRequestLine;

import java.net.URI;

public abstract class AbstractHttpRequest extends AbstractExecutionAwareRequest implements HttpUriRequest, Configurable {

    public ProtocolVersion version;
    public URI uri;
    public RequestConfig config;

    @Override
    public abstract String getMethod();

    @Override
    public ProtocolVersion getProtocolVersion() {
        // A version set explicitly wins. While it is null, the version comes from the request's
        // HTTP params, so setProtocolVersion(null) brings that fallback back.
        return (version != null) ? version
                : HttpProtocolParams.getVersion(getParams());
    }

    public void setProtocolVersion(final ProtocolVersion ver) {
        version = ver;
    }

    @Override
    public URI getURI() {
        return uri;
    }

    public void setURI(final URI uri) {
        this.uri = uri;
    }

    public void started() {

    }

    @Override
    public RequestConfig getConfig() {
        return config;
    }

    public void setConfig(final RequestConfig config) {
        this.config = config;
    }

    @Override
    public RequestLine getRequestLine() {
        final String method = getMethod();
        final ProtocolVersion ver = getProtocolVersion();
        final URI uri = getURI();
        String uritext = null;
        if (uri != null) {
            uritext = uri.toASCIIString();
        }
        // A missing or empty URI becomes "/", so a request with no URI still yields a line such as
        // "GET / HTTP/1.1". toString prints "null" for the same case.
        if (uritext == null || uritext.length() == 0) {
            uritext = "/";
        }
        return new BasicRequestLine(method, uritext, ver);
    }

    public void releaseConnection() {
        // Delegates to the base class's reset, which clears its execution state so the request
        // object can be executed again.
        reset();
    }

    @Override
    public String toString() {
        return getMethod() + " " + getURI() + " " + getProtocolVersion();
    }

}
