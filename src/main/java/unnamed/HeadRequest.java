/*
 * HTTP HEAD request built from a URI or a URI string; URI.create throws IllegalArgumentException
 * on a malformed string.
 */
package unnamed;

import cz.msebera.android.httpclient.client.methods.HttpRequestBase;

import java.net.URI;

/**
 * HEAD request.
 */
public class HeadRequest extends HttpRequestBase {

    public HeadRequest(URI uri) {
        setURI(uri);
    }

    public HeadRequest(String uri) {
        setURI(URI.create(uri));
    }

    @Override
    public String getMethod() {
        return "HEAD";
    }
}
