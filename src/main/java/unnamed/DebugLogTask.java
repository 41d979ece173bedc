/*
 * Runnable that writes one debug line to the Android log under the shared log tag.
 */
package unnamed;

import com.j256.ormlite.logger.LoggerFactory;

import android.util.Log;

public final class DebugLogTask implements Runnable {
    public final String tag;

    public final String message;

    @Override
    public final void run() {
        StringBuilder builder = new StringBuilder();
        LoggerFactory.Logger2 logger2 = LoggerFactory.Companion;
        String str = this.tag;
        // A non-null tag becomes a bracketed prefix: tag net with message ok logs [net] ok. A null
        // tag adds no prefix.
        builder.append(str != null ? '[' + str + "] " : "");
        String str2 = this.message;
        // A null message is logged as empty text rather than the word null.
        if (str2 == null) {
            str2 = "";
        }
        Log.d(LogConfig.LOG_TAG, builder.append(str2).toString());
    }

    public DebugLogTask(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }
}
