/*
 * Callback that casts its first argument to String, or uses null if none were passed, and hands it
 * to handleEvent with the outer listener's connector.
 */
package unnamed;

public class OuterArgCallback implements com.kf5Engine.b.d.a.a_2 {

    public final SocketConnector$2 outer;

    public OuterArgCallback(SocketConnector$2 outer) {
        this.outer = outer;
    }

    @Override
    public void a(Object... arguments) {
        String arg = null;
        if (arguments.length > 0) {
            arg = (String) arguments[0];
        }
        SocketConnector.handleEvent(outer.connector, arg);
    }
}
