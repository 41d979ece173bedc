package unnamed;

import com.ihsanbal.logging.Logger;

/**
 * @Description http log
 */
public final class LogForwarder implements Logger {

    @Override
    public void log(int priority, String tag, String msg) {
        // The tag is dropped; only priority and message are forwarded.
        PlatformHolder.get().log(priority, msg, null);
    }
}
