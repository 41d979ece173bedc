/*
 * Formats a second count as an hours:minutes:seconds string, padding each field to two digits. The
 * padding comes from a per-pattern DecimalFormat cache held through soft references, which the
 * garbage collector may clear when memory runs low; a cleared entry is rebuilt on the next
 * request.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Hashtable;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TimeFormatUtils {
    public static Hashtable<String, SoftReference<DateFormat>> dateFormatCache = new Hashtable();
    public static Hashtable<String, SoftReference<DecimalFormat>> decimalFormatCache = new Hashtable();
    public static DateTimeFormatter compactTimeFormatter = DateTimeFormat.forPattern("yyyyMMddHHmmss");

    public TimeFormatUtils() {
    }

    /**
     * For example, 3725 becomes 1 h, 2 min and 5 s, giving "01:02:05". Hours do not wrap at 24 and
     * may exceed two digits. With needFormat set and more than 9999 hours, the output is fixed at
     * "9999:99:99".
     */
    public static String formatDuration(int seconds, boolean needFormat) {
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if(needFormat && hour > 9999) {
            hour = 9999;
            minute = 99;
            second = 99;
        }

        String hourStr = getDecimalFormat("#00").format((long)hour);
        String minuteStr = getDecimalFormat("#00").format((long)minute);
        String secondStr = getDecimalFormat("#00").format((long)second);
        String durationPattern = "HH:FF:MM";
        durationPattern = durationPattern.replace("HH", hourStr);
        durationPattern = durationPattern.replace("FF", minuteStr);
        durationPattern = durationPattern.replace("MM", secondStr);
        return durationPattern;
    }

    public static String formatSeconds(int seconds) {
        return formatDuration(seconds, false);
    }

    /**
     * Builds and caches a formatter with RoundingMode.DOWN when the entry is absent or cleared. If
     * the reference is empty on read, it returns a fresh, uncached formatter that keeps the
     * default rounding.
     */
    public static synchronized DecimalFormat getDecimalFormat(String pattern) {
        SoftReference dateFmtRef = (SoftReference)decimalFormatCache.get(pattern);
        if(dateFmtRef == null || dateFmtRef.get() == null) {
            dateFmtRef = new SoftReference(new DecimalFormat(pattern));
            ((DecimalFormat)dateFmtRef.get()).setRoundingMode(RoundingMode.DOWN);
            decimalFormatCache.put(pattern, (SoftReference<DecimalFormat>) dateFmtRef);
        }

        DecimalFormat decimalFormat = (DecimalFormat)dateFmtRef.get();
        return decimalFormat == null?new DecimalFormat(pattern):decimalFormat;
    }
}
