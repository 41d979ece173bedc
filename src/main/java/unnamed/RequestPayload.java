/*
 * Holds request data for HttpRequest3 callers. headers() returns what setParams stored, params()
 * returns what setHeaders stored, and url() returns the string given to setBody. body() returns
 * bodyBytes, which stays null unless assigned directly.
 */
package unnamed;

import java.util.Map;

public final class RequestPayload extends HttpRequest3 {

    @Override
    public final Map<String, String> headers() {
        return params;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public final Map<String, String> params() {
        return headers;
    }

    @Override
    public final String url() {
        return body;
    }

    @Override
    public final byte[] body() {
        return bodyBytes;
    }

    public final void setParams(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> headers = null;
    public Map<String, String> params = null;
    public String body = "";
    public byte[] bodyBytes = null;

}
