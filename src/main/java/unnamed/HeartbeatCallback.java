/*
 * Event callback that reads its first argument as a long time value, or uses 0 when there is none,
 * and passes it with t to com.kf5Engine.b.e.a.c.a.
 */
package unnamed;

public class HeartbeatCallback implements com.kf5Engine.b.d.a.a_2 {
    public final com.kf5Engine.b.e.a.c t;

    public HeartbeatCallback(com.kf5Engine.b.e.a.c T) {
        t = T;
    }

    @Override
    public void a(Object... objects) {
        long time = objects.length > 0 ? (long) objects[0] : 0;
        com.kf5Engine.b.e.a.c.a(t, time);
    }
}
