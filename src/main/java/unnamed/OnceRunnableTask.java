/*
 * Event listener that runs a stored action at most once and then releases the held event handle.
 * The flag, action and handle sit in one-element arrays shared with whoever built the task, so
 * that code can read the flag and sees the handle cleared.
 */
package unnamed;

import com.kf5Engine.client.event.base.EventListener;
import com.kf5Engine.client.socket.base.EventHandle;
import com.kf5Engine.client.socket.base.SocketConnection;

public class OnceRunnableTask implements EventListener {
    public final SocketConnection owner;
    public final boolean[] executeOnceFlag;
    public final Runnable[] event;
    public final EventHandle[] call;

    public OnceRunnableTask(SocketConnection kfWSConn, boolean[] executeOnceFlag, Runnable[] event, EventHandle[] call) {
        this.owner = kfWSConn;
        this.executeOnceFlag = executeOnceFlag;
        this.event = event;
        this.call = call;
    }

    @Override
    public void onEvent(Object... objects) {
        // 仅执行一次!
        if (this.executeOnceFlag[0]) {
            return;
        }
        this.executeOnceFlag[0] = true;

        this.event[0].run();
        this.call[0].release();
        this.call[0] = null;
    }
}
