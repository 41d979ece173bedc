/*
 * Forwards HTTP log messages to OkHttp's platform logger, passing priority and message and
 * dropping the tag.
 */
package unnamed;

import okhttp3.internal.platform.Platform;

import com.ihsanbal.logging.Logger;

/**
 * @Description http log
 */
public final class LogForwarder implements Logger {

    @Override
    public void log(int priority, String tag, String msg) {
        Platform.get().log(priority, msg, null);
    }
}
