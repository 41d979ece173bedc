/*
 * An HTTP GET request for the bundled HttpClient, built straight from a URI. Only the method name
 * is added to HttpRequestBase.
 */
package unnamed;

import cz.msebera.android.httpclient.client.methods.HttpRequestBase;

import java.net.URI;

/**
 * HTTP GET request.
 *
 */
public class HttpGetRequest extends HttpRequestBase {
	public HttpGetRequest(URI rui) {
		this.setURI(rui);
	}
    @Override
    public String getMethod() {
        return "GET";
    }
}
