/*
 * Adapts an older SocketFactory to the SchemeSocketFactory interface by translating each call into
 * the wrapped factory's form. Before connecting, socket addresses are split into host name, port,
 * local address and local port. Equality and hashing delegate to the wrapped factory, so two
 * wrappers around equal factories are equal and share a hash code.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;
import cz.msebera.android.httpclient.conn.scheme.SchemeSocketFactory;
import cz.msebera.android.httpclient.conn.scheme.SocketFactory;
import cz.msebera.android.httpclient.params.HttpParams;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

@Deprecated
public class DeprecatedSocketFactoryWrapper implements SchemeSocketFactory {
    public final SocketFactory factory;

    public DeprecatedSocketFactoryWrapper(SocketFactory factory) {
        this.factory = factory;
    }

    @Override
    public Socket connectSocket(Socket sock, InetSocketAddress remoteAddress,
                                InetSocketAddress localAddress, HttpParams params)
            throws IOException, UnknownHostException, ConnectTimeoutException {
        // On an InetSocketAddress built from an IP only, getHostName may perform a reverse DNS
        // lookup.
        String host = remoteAddress.getHostName();
        int port = remoteAddress.getPort();
        InetAddress local = null;
        // Without a local address, null and port 0 are passed, which lets the socket pick any
        // local interface and an ephemeral port.
        int localPort = 0;
        if (localAddress != null) {
            local = localAddress.getAddress();
            localPort = localAddress.getPort();
        }
        return factory.connectSocket(sock, host, port, local, localPort, params);
    }

    @Override
    public Socket createSocket(HttpParams params) throws IOException {
        // The params argument is not passed on; the wrapped factory creates the socket with its
        // own defaults.
        return factory.createSocket();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (this == obj) return true;
        if (obj instanceof DeprecatedSocketFactoryWrapper) {
            DeprecatedSocketFactoryWrapper that = (DeprecatedSocketFactoryWrapper) obj;
            return factory.equals(that.factory);
        } else {
            // Any non-wrapper object is compared by the wrapped factory's equals, so a wrapper can
            // equal its bare factory.
            return factory.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        return factory.hashCode();
    }

    @Override
    public boolean isSecure(Socket sock) throws IllegalArgumentException {
        return factory.isSecure(sock);
    }

}
