/*
 * Runnable that sends one HTTP request on an already opened connection and reports the outcome.
 * The connection and the body come from two HttpRequest holders through static accessors. Any body
 * is written first, then the response headers go to the data holder, and the status code decides
 * between onSuccess and onError.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import unnamed.XhrPollingTransport.HttpRequest;

public class HttpPostTask implements Runnable {
    public final HttpRequest connHolder;
    public final HttpRequest dataHolder;

    public HttpPostTask(HttpRequest connHolder, HttpRequest dataHolder) {
        this.connHolder = connHolder;
        this.dataHolder = dataHolder;
    }

    @Override
    public void run() {
        OutputStream out = null;

        try {
            // With no body nothing is written; reading the headers still completes the request.
            if (HttpRequest.getData(dataHolder) != null) {
                // Fixed-length mode must be set before getOutputStream, so the body is streamed
                // with a known Content-Length rather than buffered.
                HttpRequest.getConnection(connHolder).setFixedLengthStreamingMode(HttpRequest.getData(dataHolder).length);
                out = new BufferedOutputStream(HttpRequest.getConnection(connHolder).getOutputStream());
                out.write(HttpRequest.getData(dataHolder));
                out.flush();
            }

            Map<String, List<String>> headers = HttpRequest.getConnection(connHolder).getHeaderFields();
            HttpRequest.onResponseHeaders(dataHolder, headers);

            int code = HttpRequest.getConnection(connHolder).getResponseCode();
            // Only 200 counts as success; a 204 or a 302 is reported as an IOException whose
            // message is the code.
            if (HttpURLConnection.HTTP_OK == code) {
                HttpRequest.onSuccess(dataHolder);
            } else {
                HttpRequest.onError(dataHolder, new IOException(Integer.toString(code)));
            }
        } catch (IOException ex) {
            HttpRequest.onError(dataHolder, ex);
        } catch (NullPointerException ne) {
            // A NullPointerException is also passed to onError rather than escaping the run
            // method.
            HttpRequest.onError(dataHolder, ne);
        } finally {
            if (out != null) {
                // Close errors are ignored because the outcome has already been reported.
                try {
                    out.close();
                } catch (IOException e) {
                }
            }

        }
    }
}
