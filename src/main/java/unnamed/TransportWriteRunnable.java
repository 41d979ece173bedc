/*
 * Runs a transport call with the given packets, but only if the transport's state field equals
 * OPEN. Any other state fails immediately with an unchecked exception.
 */
package unnamed;

public class TransportWriteRunnable implements Runnable {

    public final com.kf5Engine.b.e.a.d transport;
    public final KeyValuePair[] packets;

    public TransportWriteRunnable(com.kf5Engine.b.e.a.d transport, KeyValuePair[] packets) {
        this.transport = transport;
        this.packets = packets;
    }

    @Override
    public void run() {
        if (this.transport.w != com.kf5Engine.b.e.a.d.b.OPEN) {
            throw new RuntimeException("Transport not open");
        } else {
            try {
                this.transport.b(this.packets);
            } catch (com.kf5Engine.b.k.c e) {
                // The checked exception is wrapped, so callers of run see only unchecked failures.
                throw new RuntimeException(e);
            }
        }
    }
}
