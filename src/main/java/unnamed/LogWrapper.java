/*
 * Wraps android.util.Log under one tag and forwards debug, info, warn and error messages only when
 * the matching flag is set. Every flag starts false, so nothing is logged until a caller sets the
 * public fields. Messages go to Log as their toString text.
 */
package unnamed;

import android.util.Log;

public class LogWrapper {

    public String tag;

    public boolean debugEnabled;
    public boolean errorEnabled;
    public boolean traceEnabled;
    public boolean warnEnabled;
    public boolean infoEnabled;

    public LogWrapper(Object tag) {
        debugEnabled = false;
        errorEnabled = false;
        traceEnabled = false;
        warnEnabled = false;
        infoEnabled = false;

        // tag must be non-null because toString is called on it; a String tag passes through
        // unchanged.
        this.tag = tag.toString();

    }

    /**
     * msg is only dereferenced when the level is enabled, so a null msg fails only while logging
     * is on.
     */
    public void debug(Object msg) {
        if (isDebugEnabled()) {
            Log.d(tag, msg.toString());
        }
    }

    public void error(Object msg) {
        if (isErrorEnabled()) {
            Log.e(tag, msg.toString());
        }
    }

    public void info(Object msg) {
        if (isInfoEnabled()) {
            Log.i(tag, msg.toString());
        }
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    public boolean isInfoEnabled() {
        return infoEnabled;
    }

    public boolean isWarnEnabled() {
        return warnEnabled;
    }

    public void warn(Object msg) {
        if (isWarnEnabled()) {
            Log.w(tag, msg.toString());
        }
    }

    /**
     * The Throwable overloads hand the exception to Log with the message, so its stack trace is
     * printed.
     */
    public void debug(Object msg, Throwable tw) {
        if (isDebugEnabled()) {
            Log.d(tag, msg.toString(), tw);
        }
    }

    public void error(Object msg, Throwable tw) {
        if (isErrorEnabled()) {
            Log.e(tag, msg.toString(), tw);
        }
    }

    public void warn(Object msg, Throwable tw) {
        if (isWarnEnabled()) {
            Log.w(tag, msg.toString(), tw);
        }
    }
}
