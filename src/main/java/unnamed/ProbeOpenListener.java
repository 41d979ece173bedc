/*
 * Listener whose a callback, unless probed[0] is already set, logs that the named probe opened,
 * passes a one-element Cq array built from "ping" and "probe" to transports[0].a, and registers an
 * iq bound to this listener with transports[0].b under "packet".
 */
package unnamed;

public class ProbeOpenListener implements com.kf5Engine.b.d.a.a_2 {

    public final com.kf5Engine.b.e.a.c      transport;
    /**
     * One-element arrays act as shared holders: code holding the same array can change the flag or
     * element this listener reads.
     */
    public final boolean[]                  probed;
    public final String                     probeName;
    public final com.kf5Engine.b.e.a.d[]    transports;
    public final com.kf5Engine.b.e.a.c      fallbackTransport;
    public final Runnable[]                 pendingTasks;

    public ProbeOpenListener(com.kf5Engine.b.e.a.c transport, boolean[] probed, String probeName, com.kf5Engine.b.e.a.d[] transports, com.kf5Engine.b.e.a.c fallbackTransport, Runnable[] pendingTasks) {
        this.transport = transport;
        this.probed = probed;
        this.probeName = probeName;
        this.transports = transports;
        this.fallbackTransport = fallbackTransport;
        this.pendingTasks = pendingTasks;
    }

    @Override
    public void a(Object... args) {
        if (probed[0]) {
            return;
        }
        com.kf5Engine.b.e.a.c.e().fine(String.format("probe transport '%s' opened", probeName));
        Cq ping = new Cq<>("ping", "probe");
        transports[0].a(new Cq[]{ping});

        transports[0].b("packet", new iq(this));
    }

}
