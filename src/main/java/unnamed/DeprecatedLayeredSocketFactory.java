/*
 * Adapts an older LayeredSocketFactory to SchemeLayeredSocketFactory. Plain socket creation is
 * handled by the parent wrapper, while createLayeredSocket forwards to the wrapped factory's
 * createSocket with autoClose set to true and ignores the HttpParams.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.scheme.LayeredSocketFactory;
import cz.msebera.android.httpclient.conn.scheme.SchemeLayeredSocketFactory;
import cz.msebera.android.httpclient.params.HttpParams;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

@Deprecated
public class DeprecatedLayeredSocketFactory extends DeprecatedSocketFactoryWrapper implements SchemeLayeredSocketFactory {

    public final LayeredSocketFactory factory;

    public DeprecatedLayeredSocketFactory(LayeredSocketFactory factory) {
        super(factory);
        this.factory = factory;
    }

    @Override
    public Socket createLayeredSocket(Socket layeredSocket, String address, int port, HttpParams httpParams) throws IOException, UnknownHostException {
        return factory.createSocket(layeredSocket, address, port, true);
    }
}
