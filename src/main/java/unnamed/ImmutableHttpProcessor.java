/*
 * Runs a fixed sequence of HTTP request interceptors and a separate sequence of response
 * interceptors. The arrays are copied once at construction and never change afterwards. Each
 * process call runs its interceptors in array order on the same request or response and context.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpRequestInterceptor;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.HttpResponseInterceptor;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.protocol.HttpProcessor;

import java.io.IOException;

public final class ImmutableHttpProcessor implements HttpProcessor {
    public final HttpRequestInterceptor[] requestInterceptors;
    public final HttpResponseInterceptor[] responseInterceptors;

    /**
     * Either array may be null, which is treated as an empty chain. A non-null array is copied, so
     * later changes to the caller's array do not reach this processor.
     */
    public ImmutableHttpProcessor(HttpRequestInterceptor[] requestInterceptors, HttpResponseInterceptor[] responseInterceptors) {
        int length;
        if (requestInterceptors != null) {
            length = requestInterceptors.length;
            this.requestInterceptors = new HttpRequestInterceptor[length];
            System.arraycopy(requestInterceptors, 0, this.requestInterceptors, 0, length);
        } else {
            this.requestInterceptors = new HttpRequestInterceptor[0];
        }

        if (responseInterceptors != null) {
            length = responseInterceptors.length;
            this.responseInterceptors = new HttpResponseInterceptor[length];
            System.arraycopy(responseInterceptors, 0, this.responseInterceptors, 0, length);
        } else {
            this.responseInterceptors = new HttpResponseInterceptor[0];
        }

    }

    @Override
    public void process(HttpRequest request, HttpContext context) throws IOException, HttpException {
        // With an empty chain the loop never runs and the request is left unchanged. An exception
        // from one interceptor stops the loop and propagates, so later interceptors do not run.
        HttpRequestInterceptor[] interceptors = this.requestInterceptors;
        int count = interceptors.length;

        for (int i = 0; i < count; ++i) {
            HttpRequestInterceptor interceptor = interceptors[i];
            interceptor.process(request, context);
        }

    }

    @Override
    public void process(HttpResponse response, HttpContext context) throws IOException, HttpException {
        // Works like the request loop, in array order. It stops at the first interceptor that
        // throws.
        HttpResponseInterceptor[] interceptors = this.responseInterceptors;
        int count = interceptors.length;

        for (int i = 0; i < count; ++i) {
            HttpResponseInterceptor interceptor = interceptors[i];
            interceptor.process(response, context);
        }

    }
}
