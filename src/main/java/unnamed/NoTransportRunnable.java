/*
 * Runnable that sends the held callback an "error" event whose single argument carries the message
 * "No transports available".
 */
package unnamed;

public class NoTransportRunnable implements Runnable {
	public final com.kf5Engine.b.e.a.c callback;
	public final SocketOpenRunnable owner;

	public NoTransportRunnable(SocketOpenRunnable owner, com.kf5Engine.b.e.a.c callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void run() {
		callback.a("error", new Object[]{new com.kf5Engine.b.e.a.a("No transports available")});
	}
}
