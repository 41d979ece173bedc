/*
 * Passes the first argument, cast to Packet2, with owner to the static a on owner's class.
 */
package unnamed;

public class EventForwardListener implements com.kf5Engine.b.d.a.a_2 {
    public final com.kf5Engine.b.c.c owner;

    public EventForwardListener(com.kf5Engine.b.c.c owner) {
this.owner = owner;    }

    @Override
    public void a(Object... o) {
        com.kf5Engine.b.c.c.a(owner, (Packet2) o[0]);
    }
}
