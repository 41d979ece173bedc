/*
 * Holder for whether exceptions are logged and the tag used when logging them.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class ExceptionHandlingConfig {

    public boolean logExceptions;
    public String tagForLoggingExceptions;

    public EventBus getEventBus() {
        throw null;
    }
}
