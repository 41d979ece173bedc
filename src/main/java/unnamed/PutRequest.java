/*
 * An HTTP PUT request that can carry a body, built from a URI, for the cz.msebera HttpClient.
 */
package unnamed;

import cz.msebera.android.httpclient.client.methods.HttpEntityEnclosingRequestBase;

import java.net.URI;

public class PutRequest extends HttpEntityEnclosingRequestBase {
    @Override
    public String getMethod() {
        return "PUT";
    }

    public PutRequest(URI uri) {
        setURI(uri);
    }
}
