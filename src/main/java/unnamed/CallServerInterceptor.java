/*
 * Last step of an HTTP interceptor chain. It writes the request headers and, for methods that take
 * a body, the body to the chain's stream, then reads the response headers and attaches the
 * response body. It records send and receive times, stops new streams when either side says
 * "Connection: close", and rejects 204 or 205 responses that declare content. The stream calls
 * must keep this order: headers, body, finishRequest, then readResponseHeaders.
 */
package unnamed;

import okhttp3.Response;

import com.kf5Engine.okhttp.Interceptor;
import com.kf5Engine.okhttp.internal.http.HttpStream;

import java.io.IOException;
import java.net.ProtocolException;

public final class CallServerInterceptor implements Interceptor {
    public final boolean forWebSocket;

    public CallServerInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        RealChain realChain = (RealChain) chain;
        HttpStream httpStream = realChain.httpStream();
        StreamAllocator streamAllocation = realChain.streamAllocation();
        HttpRequest4 request = chain.request();

        // Taken before the headers are written, so sentRequestAtMillis covers the whole send.
        long sentRequestMillis = System.currentTimeMillis();
        httpStream.writeRequestHeaders(request);
        Response.Builder responseBuilder;

        if (HttpMethods.requiresBody(request.method()) && request.body() != null) {
            com.kf5Engine.a.e bufferedRequestBody = FileSourceOpener.buffer(httpStream
                    .createRequestBody(request, request.body().contentLength()));
            request.body().writeTo(bufferedRequestBody);
            bufferedRequestBody.close();
        }

        httpStream.finishRequest();
        responseBuilder = httpStream.readResponseHeaders();
        responseBuilder.request(request);
        responseBuilder.handshake(streamAllocation.connection().handshake());
        responseBuilder.sentRequestAtMillis(sentRequestMillis);
        responseBuilder.receivedResponseAtMillis(System.currentTimeMillis());

        Response response = responseBuilder.build();
        // Only a WebSocket call answered with 101 skips opening a response body; for example,
        // forWebSocket false with code 101 still gets a body from the stream.
        if (!forWebSocket || response.code() != 101) {
            responseBuilder = response.newBuilder();
            responseBuilder.body(httpStream.openResponseBody(response));
            response = responseBuilder.build();
        }

        if ("close".equalsIgnoreCase(response.request()
                .header("Connection"))
                || "close".equalsIgnoreCase(response.header("Connection"))) {
            streamAllocation.noNewStreams();
        }

        int code = response.code();
        // 204 and 205 responses must carry no body, so a Content-Length of 12 on a 204 throws
        // instead of returning. An unknown length (negative) passes.
        if ((code == 204 || code == 205) && response.body()
                .contentLength() > 0) {
            throw new ProtocolException(
                    "HTTP " + code + " had non-zero Content-Length: " + response.body().contentLength());
        }

        return response;
    }
}
