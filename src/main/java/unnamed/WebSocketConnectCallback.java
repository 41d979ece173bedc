/*
 * Completes a WebSocket handshake for an OkHttp call. A failed call or a rejected response fails
 * the socket. An accepted response turns the call's connection into WebSocket streams, notifies
 * the listener, starts the reader and writer and keeps reading on this callback's thread.
 */
package unnamed;

import okhttp3.internal.Util;

import okhttp3.Response;

import okhttp3.Request;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Call;
import okhttp3.Callback;

public class WebSocketConnectCallback implements Callback {

    public final WebSocketImpl webSocket;
    public final Request request;

    public WebSocketConnectCallback(WebSocketImpl webSocket, Request request) {
        this.webSocket = webSocket;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        webSocket.failWebSocket(e, null);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            webSocket.checkResponse(response);
        } catch (ProtocolException e) {
            webSocket.failWebSocket(e, response);
            Util.closeQuietly(response);
            return;
        }

        ConnectionAllocator allocator = OkHttpInternal.instance.getStreamAllocation(call);
        // noNewStreams keeps the connection from being reused for other HTTP calls before it is
        // taken over for WebSocket frames.
        allocator.noNewStreams();
        WebSocketImpl.Streams streams = allocator.connection().newWebSocketStreams(allocator);

        try {
            webSocket.listener.onOpen(webSocket, response);

            String name = "OkHttp WebSocket " + request.url().redact();
            webSocket.initReaderAndWriter(name, streams);
            // A timeout of 0 disables read timeouts, so loopReader can wait for frames without
            // limit.
            allocator.connection().socket().setSoTimeout(0);

            webSocket.loopReader();
        } catch (Exception e) {
            webSocket.failWebSocket(e, null);
        }

    }
}
