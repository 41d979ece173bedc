/*
 * Runnable that, when run, passes the stored manager, the event name "message", the payload and
 * the completion callback to a static method of that manager's class.
 */
package unnamed;

public class SendMessageTask implements Runnable {

    public final com.kf5Engine.b.e.a.c manager;
    public final byte[] payload;
    public final Runnable onDone;

    public SendMessageTask(com.kf5Engine.b.e.a.c manager, byte[] payload, Runnable onDone) {
        this.manager = manager;
        this.payload = payload;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        com.kf5Engine.b.e.a.c.a(manager, "message", payload, this.onDone);
    }
}
