/*
 * Callback that casts its first argument to Exception, or uses null when no arguments are given,
 * and passes it with target to that type's static a method.
 */
package unnamed;

public class ErrorCallbackForwarder implements com.kf5Engine.b.d.a.a_2 {

    public final com.kf5Engine.b.e.a.c source;
    public final com.kf5Engine.b.e.a.c target;

    public ErrorCallbackForwarder(com.kf5Engine.b.e.a.c source, com.kf5Engine.b.e.a.c target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public void a(Object... args) {
        Exception exception = null;
        if (args.length > 0) {
            exception = (Exception) args[0];
        }
        com.kf5Engine.b.e.a.c.a(target, exception);
    }
}
