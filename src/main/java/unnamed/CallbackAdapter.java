/*
 * Adapts a varargs callback by passing its first argument, cast to String, with the held target to
 * a static method.
 */
package unnamed;

public class CallbackAdapter implements com.kf5Engine.b.d.a.a_2 {
    public final com.kf5Engine.b.c.c target;

    public CallbackAdapter(com.kf5Engine.b.c.c common) {
        target = common;
    }

    @Override
    public void a(Object... objArr) {
        // Throws if called with no arguments or a non-String first argument.
        com.kf5Engine.b.c.c.b(target, (String) objArr[0]);
    }
}
