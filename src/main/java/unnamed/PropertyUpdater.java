/*
 * Each call copies the result of source.r.c() into target.property, ignoring the arguments passed
 * in.
 */
package unnamed;

public class PropertyUpdater implements com.kf5Engine.b.d.a.a_2 {
    public final com.kf5Engine.b.c.c sourceHolder;
    public final SocketClient target;
    public final com.kf5Engine.b.c.c source;

    public PropertyUpdater(com.kf5Engine.b.c.c self, SocketClient target, com.kf5Engine.b.c.c source) {
        sourceHolder = self;
        this.target = target;
        this.source = source;
    }

    @Override
    public void a(Object... objects) {
        target.property = source.r.c();
    }
}
