/*
 * Passes an incoming packet and the client's outer object to SocketClient.handlePacket.
 */
package unnamed;

public class ProxyCallback implements com.kf5Engine.b.d.a.a_2 {
    public final SocketClientCallback client;

    public ProxyCallback(SocketClientCallback client) {
        this.client = client;
    }

    @Override
    public void a(Object... args) {
        // Reads only the first argument and casts it to Packet2.
        SocketClient.handlePacket(this.client.outer, (Packet2) args[0]);
    }
}
