/*
 * A listener whose handler ignores its arguments and passes the logger field with the text
 * "transport close" to the static method b of class c.
 */
package unnamed;

public class TransportCloseListener implements com.kf5Engine.b.d.a.a_2 {
	public final com.kf5Engine.b.e.a.c owner;
	public final com.kf5Engine.b.e.a.c logger;


	public TransportCloseListener(com.kf5Engine.b.e.a.c owner, com.kf5Engine.b.e.a.c logger) {
		this.owner = owner;
		this.logger = logger;
	}
	@Override
	public void a(Object... objects) {
		com.kf5Engine.b.e.a.c.b(logger, "transport close");
	}
}
