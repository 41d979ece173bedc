/*
 * WebSocket transport on the com.kf5Engine.b.e.a.d base: e() opens a connection to the URL built
 * by g(), b(...) sends packets while the state is OPENING or OPEN, and f() closes the socket and
 * cancels the call. The webSocket and call fields are shared by these methods, and static helpers
 * let other classes set or read webSocket and pass data, close and errors into this client's a and
 * c methods.
 */
package unnamed;

import cz.msebera.android.httpclient.client.HttpClient;

import com.kf5Engine.okhttp.ws.WebSocket;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * websocket客户端
 */

public class WebSocketClient extends com.kf5Engine.b.e.a.d {

    /**
     * The logger is named after ErrorLogger, not this class, so its records appear under that
     * name.
     */
    public static final Logger logger = Logger.getLogger(ErrorLogger.class.getName());

    public WebSocket webSocket;
    public WebSocketCall call;

    public WebSocketClient(com.kf5Engine.b.e.a.d.a opts) {
        super(opts);
        i = "websocket";
    }

    public static com.kf5Engine.b.e.a.d reportError(WebSocketClient client, String message, Exception error) {
        client.a(message, error);
        return client;
    }

    public static com.kf5Engine.b.e.a.d reportFailure(WebSocketClient client, String message, Exception error) {
        client.a(message, error);
        return client;
    }

    public static Logger getLogger() {
        return logger;
    }

    @Override
    public void d() {
        super.d();
    }


    @Override
    public void e() {
        final WebSocketClient self = this;
        // Case-insensitive ordering makes header names that differ only in case share one entry;
        // the map goes to a("requestHeaders", ...) before it is read, so entries present after
        // that call become request headers.
        Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        a("requestHeaders", headers);

        //创建一个客户端对象
        final HttpClient.ClientBuilder builder = new HttpClient.ClientBuilder();
        builder.connectTimeout(0, TimeUnit.MILLISECONDS);

        builder.readTimeout(0, TimeUnit.MILLISECONDS);
        builder.writeTimeout(0, TimeUnit.MILLISECONDS);

        // Each optional setting is applied only when its field is set: q supplies the SSL socket
        // factory, s the hostname verifier and t the proxy.
        if (q != null) {
            builder.sslSocketFactory(q.getSocketFactory());
        }

        if (s != null) {
            builder.hostnameVerifier(s);
        }

        if (t != null) {
            builder.proxy(t);
        }

        // Proxy authentication is added only for a non-null, non-empty u, with a basic credential
        // built from u and v.
        if ((u != null) && !u.isEmpty()) {
            String credential = CredentialsUtil.basic(u, v);
            builder.proxyAuthenticator(new ProxyAuthenticator(self, credential));
        }

        //创建一个客户端请求对象
        final HttpRequest4.RequestBuilder rubuilder = new HttpRequest4.RequestBuilder();
        rubuilder.url(g());
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            List<String> values = entry.getValue();
            for (String value : values) {
                rubuilder.addHeader(entry.getKey(), value);
            }
        }
        final HttpRequest4 r = rubuilder.build();

        HttpClient client = builder.build();

        //创建一个连接
        call = WebSocketCall.create(client, r);
        //连接连接
        call.enqueue(new WebSocketCallback(self, self));
        client.dispatcher().executorService().shutdown();
    }

    @Override
    public void f() {
        // Close code 1000 is the WebSocket normal-closure code; IOException and
        // IllegalStateException from close are ignored so the call is still cancelled afterwards.
        if (webSocket != null) {
            try {
                webSocket.close(1000, "");
            } catch (IOException ignored) {
            } catch (IllegalStateException ignored) {
            }
        }
        if (call != null) {
            call.cancel();
        }
    }



    /**
     * 生成请求地址
     */
    public String g() {
        // When j is set, the unique parameter below is written into that same map rather than into
        // a new one.
        Map<String, String> query = j;
        if (query == null) {
            query = new HashMap<>();
        }
        String schema = k ? "wss" : "ws";
        String port = "";
        // 只有非默认端口才拼接到地址中
        if (m > 0 && (("wss".equals(schema) && m != 443) || ("ws".equals(schema) && m != 80))) {
            port = ":" + m;
        }

        // append unique request parameter
        if (l) {
            query.put(p, UniqueIdGenerator.nextId());
        }

        String _query = QueryBuilder2.encode(query);
        if (_query.length() > 0) {
            _query = "?" + _query;
        }

        // A host containing a colon is taken as IPv6 and wrapped in brackets, as URLs require.
        boolean ipv6 = o.contains(":");
        return schema + "://" + (ipv6 ? "[" + o + "]" : o) +
                port + n + _query;
    }

    public static WebSocket setWebSocket(WebSocketClient client, WebSocket socket) {
        client.webSocket = socket;
        return socket;
    }

    public static WebSocket getWebSocket(WebSocketClient client) {
        return client.webSocket;
    }

    public static void notifyClose(WebSocketClient client) {
        client.c();
    }

    /**
     * 发送数据，底层的API
     *
     * @param packets 数据包的数组
     */
    @Override
    public void b(Payload[] packets) throws com.kf5Engine.b.k.c {
        h = false;

        final WebSocketClient self = this;
        SendCompletion sendCompletion = new SendCompletion(self, self);

        // The remaining-packet count starts at packets.length and sits in a one-element array so
        // every PacketSendCallback shares one counter.
        final int[] total = new int[]{packets.length};
        for (final Payload packet : packets) {

            // 判断状态
            if (w == com.kf5Engine.b.e.a.d.b.OPENING || w == com.kf5Engine.b.e.a.d.b.OPEN) {
                com.kf5Engine.b.e.b.c.a(packet, new PacketSendCallback(self, self, total, sendCompletion));
            } else {
                break;
            }
        }
    }

    public static void notifyData(WebSocketClient client, String data) {
        client.a(data);
    }

    public static void notifyData(WebSocketClient client, byte[] data) {
        client.a(data);
    }
}
