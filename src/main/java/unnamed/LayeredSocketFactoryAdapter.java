/*
 * Presents a LayeredSchemeSocketFactory as a SchemeLayeredSocketFactory. Every method forwards to
 * the wrapped factory. Only createLayeredSocket changes the call: it drops the HttpParams argument
 * and passes a fixed boolean instead.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;
import cz.msebera.android.httpclient.conn.scheme.LayeredSchemeSocketFactory;
import cz.msebera.android.httpclient.conn.scheme.SchemeLayeredSocketFactory;
import cz.msebera.android.httpclient.params.HttpParams;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

@SuppressWarnings("deprecation")
@Deprecated
public class LayeredSocketFactoryAdapter implements SchemeLayeredSocketFactory {

    /**
     * Receives all socket work; the adapter keeps no other state.
     */
    public final LayeredSchemeSocketFactory factory;

    public LayeredSocketFactoryAdapter(final LayeredSchemeSocketFactory factory) {
        super();
        this.factory = factory;
    }

    @Override
    public Socket connectSocket(
            final Socket socket,
            final InetSocketAddress remoteAddress,
            final InetSocketAddress localAddress,
            final HttpParams params) throws IOException, UnknownHostException, ConnectTimeoutException {
        return factory.connectSocket(socket, remoteAddress, localAddress, params);
    }

    @Override
    public Socket createLayeredSocket(
            final Socket socket,
            final String host,
            final int port,
            final HttpParams params) throws IOException, UnknownHostException {
        // The params argument is not forwarded. True fills the wrapped factory's boolean
        // parameter, which in this API is the autoClose flag, so closing the layered socket also
        // closes the underlying one.
        return factory.createLayeredSocket(socket, host, port, true);
    }

    @Override
    public Socket createSocket(final HttpParams params) throws IOException {
        return factory.createSocket(params);
    }

    @Override
    public boolean isSecure(final Socket socket) throws IllegalArgumentException {
        return factory.isSecure(socket);
    }
}
