/*
 * Static logging helpers. Each returns 0 and logs nothing while logEnabled is false, its default,
 * and otherwise prefixes the tag with a timestamp and the thread name.
 */
package unnamed;

import android.util.Log;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class SpiderLog {

    public static boolean logEnabled;
    /**
     * Each thread gets its own SimpleDateFormat because that class is not thread-safe.
     */
    public static final ThreadLocal<SimpleDateFormat> timeFormat = new TimeFormatThreadLocal();

    public static int i(String tag, String msg, Object... args) {
        return isLogEnabled() ? Log.i(getTag(tag), format2(msg, args)) : 0;
    }

    public static int e(String tag, String msg, Object... args) {
        return isLogEnabled() ? Log.e(getTag(tag), format2(msg, args)) : 0;
    }

    public static String getTag(String tag) {
        String x = timeFormat.get().format(new Date(System.currentTimeMillis()));

        // For example, tag "net" on thread "main" becomes ":Spider:<time>:(main):net:".
        String result = String.format(":Spider:%s:(%s):%s:",
                x ,
                Thread.currentThread().getName(),
                tag );

        return result;
    }

    public static String format2(String msgTemplate, Object... args) {
        String s = msgTemplate;
        // With no args, the template is returned as is, so "100%" is never run through
        // String.format. If formatting throws, as "id=%d" with the argument "x" does, the result
        // is "id=%d, x" followed by a newline and the stack trace.
        if (args != null && args.length != 0) {
            try {
                s = String.format(msgTemplate, args);
            } catch (Throwable e) {
                StringBuilder builder = new StringBuilder(msgTemplate);
                for (Object obj : args) {
                    builder.append(", ");
                    builder.append(obj);
                }
                s = builder.append('\n').append(Log.getStackTraceString(e)).toString();
            }
        }

        return s;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static int e(String sceneTag, Throwable e) {

        return isLogEnabled() ? Log.e(getTag(sceneTag) , Log.getStackTraceString(e)) : 0;

    }
}
