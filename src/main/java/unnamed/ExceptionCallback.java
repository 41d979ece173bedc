/*
 * Event listener that forwards an error event to ConnectionManager.handleError, together with the
 * connection manager passed to its constructor. The first event argument is cast to Exception, so
 * that argument must be present and be an Exception.
 */
package unnamed;

import com.kf5Engine.client.event.emitter.EventListener;
import com.kf5Engine.client.manager.ConnectionManager;

public class ExceptionCallback implements EventListener {

    public final ConnectionManager owner;

    public ExceptionCallback(ConnectionManager fragmentLauncher) {
        owner = fragmentLauncher;
    }

    @Override
    public void call(Object... objs) {
        ConnectionManager.handleError(owner, (Exception) objs[0]);
    }
}
