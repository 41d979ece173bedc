/*
 * Runs one upgrade step on the probe held by transportHolder, stopping early when probed[0] is
 * true or when the fallback transport's state equals CLOSED.
 */
package unnamed;

/**
 * 传输层升级 任务
 */

public class TransportUpgradeRunnable implements Runnable {
    public final TransportHolder transportHolder;

    public TransportUpgradeRunnable(TransportHolder transportHolder) {
        this.transportHolder = transportHolder;
    }

    @Override
    public void run() {
        if (transportHolder.probe.probed[0])
            return;
        if (com.kf5Engine.b.e.a.c.b.CLOSED == com.kf5Engine.b.e.a.c.d(transportHolder.probe.fallbackTransport))
            return;
        com.kf5Engine.b.e.a.c.e().fine("changing transport and sending upgrade packet");

        // Order matters: the pending task runs before transports[0] is passed on, sent the upgrade
        // packet, and cleared.
        transportHolder.probe.pendingTasks[0].run();
        com.kf5Engine.b.e.a.c.a(transportHolder.probe.fallbackTransport, transportHolder.probe.transports[0]);
        KeyValuePair[] upgradePacket = new KeyValuePair[1];
        upgradePacket[0] = new KeyValuePair("upgrade");
        transportHolder.probe.transports[0].a(upgradePacket);
        transportHolder.probe.fallbackTransport.a("upgrade", transportHolder.probe.transports[0]);

        // transports[0] is a one-element array cell on the probe, so clearing it means any later
        // reader of the same probe sees null.
        transportHolder.probe.transports[0] = null;

        com.kf5Engine.b.e.a.c.a(transportHolder.probe.fallbackTransport, false);
        com.kf5Engine.b.e.a.c.e(transportHolder.probe.fallbackTransport);
    }
}
