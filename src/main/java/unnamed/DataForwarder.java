/*
 * Listener that passes the first argument it receives to the transport's static a overload for
 * that argument's type.
 */
package unnamed;

public class DataForwarder implements com.kf5Engine.b.d.a.a {

	public final com.kf5Engine.b.c.c transport;

	public DataForwarder(com.kf5Engine.b.c.c transport) {
		this.transport = transport;
	}

	@Override
	public void a(Object... datas) {
		// Only datas[0] is read; an empty array throws, and a value that is neither a String nor a
		// byte[] is dropped.
		Object data = datas[0];
		if (data instanceof String) {
			com.kf5Engine.b.c.c.a(transport, (String) data);
		} else if (data instanceof byte[]) {
			com.kf5Engine.b.c.c.a(transport, (byte[]) data);
		}
	}
}
