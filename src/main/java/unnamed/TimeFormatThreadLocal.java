/*
 * Gives each thread its own SimpleDateFormat, since that class is not thread-safe.
 */
package unnamed;

import java.text.SimpleDateFormat;

public final class TimeFormatThreadLocal extends ThreadLocal<SimpleDateFormat> {
    @Override // java.lang.ThreadLocal
    public SimpleDateFormat initialValue() {
        return new SimpleDateFormat("HH:mm:ss.SSS");
    }
}
