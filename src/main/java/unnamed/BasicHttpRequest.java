/*
 * Holds an HTTP request's method, URI and request line on top of the headers kept by
 * AbstractHttpMessage. Both constructors end in the request-line one, which copies method and URI
 * out of the line, so getRequestLine, getProtocolVersion and toString read matching values.
 */
package unnamed;

import cz.msebera.android.httpclient.message.AbstractHttpMessage;
import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.RequestLine;
import cz.msebera.android.httpclient.message.BasicRequestLine;

public class BasicHttpRequest extends AbstractHttpMessage implements HttpRequest {

    public RequestLine requestLine;
    public final String method;
    public final String uri;

    public BasicHttpRequest(final String method, final String requestUri, final ProtocolVersion ver) {
        this(new BasicRequestLine(method, requestUri, ver));
    }

    @Override
    public ProtocolVersion getProtocolVersion() {
        return getRequestLine().getProtocolVersion();
    }

    @Override
    public RequestLine getRequestLine() {
        // The field is public and not final, so it can be set to null. When that happens a line is
        // rebuilt from the stored method and URI with HTTP/1.1, whatever version the request
        // started with.
        if (this.requestLine == null) {
            this.requestLine = new BasicRequestLine(this.method, this.uri, HttpVersion.HTTP_1_1);
        }
        return this.requestLine;
    }

    @Override
    public String toString() {
        return this.method + " " + this.uri + " " + this.headergroup;
    }

    public BasicHttpRequest(final RequestLine requestline) {
        super();
        Args.notNull(requestline, "Request line");
        this.requestLine = requestline;
        this.method = requestline.getMethod();
        this.uri = requestline.getUri();
    }

}
