package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/*
 * Utility for converting timestamps to 6-minute slot keys.
 */
public class TimeSlotUtils {


    /**
     * Returns the key of the 6-minute time slot that contains the given timestamp.
     *
     * @param millis The current system time in milliseconds.
     * @return The unique key for the time slot containing @millis.
     */
    public static String getSlotKey(long millis) {
        // Fields are read in the default time zone, so the same millis can give different keys on
        // different devices.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        //当天的时间段序号，每小时10个
        int curTime = calendar.get(Calendar.HOUR_OF_DAY) * 10 +
                calendar.get(Calendar.MINUTE) / 6 + 1;
        int starts = (curTime - 1);
        // Key = days*240 + zero-based slot. For days = 2 at 14:37: 480 + 146 = 626. The slot stays
        // below 240, so keys never overlap between days.
        long resultTim = getDaysSinceEpoch(millis + 1) * 10 * 24 + starts;
        return String.valueOf(resultTim);
    }


    /**
     * Returns the milliseconds remaining until the next full minute, plus one
     * more minute when the current slot number is a multiple of 6.
     *
     * @param millis The current system time in milliseconds.
     * @return The milliseconds remaining.
     */
    public static long getMillisToNextSlot(long millis) {
        return getRemainingSlotMillis(millis, 1001);
    }

    /**
     * Returns the milliseconds remaining until the current time slot ends.
     *
     * @param millis The current system time in milliseconds.
     * @return The milliseconds remaining until the end.
     */
    public static long getMillisToSlotEnd(long millis) {
        return getRemainingSlotMillis(millis, 1002);
    }

    /**
     * Returns the number of days between the epoch time and
     * the given timestamp, rounded up to the nearest day.
     *
     * @param millis The given timestamp.
     * @return The epoch time expressed in days since January 1, 1970.
     */
    public static long getDaysSinceEpoch(long millis) {
        long day = 0;
        try {
            // "1970" is parsed in the default time zone, so days count from local midnight. On a
            // parse failure the method returns 0.
            long time = millis - new SimpleDateFormat("yyyy").parse("1970").getTime();
            // A partial day counts as a full one: 1.5 days gives 2, exactly 2 days stays 2. A
            // negative time is truncated toward zero instead.
            day = time / (3600 * 24 * 1000) + (time % (3600 * 24 * 1000) > 0 ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day;
    }


    /**
     * Get the day of month of the given timestamp.
     *
     * @param millis The given timestamp.
     * @return The day of month.
     */
    public static int getDayOfMonth(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * mode 1002 gives millis to the end of the six-minute slot. mode 1001 gives millis to the next
     * full minute. Any other mode gives 0. Sub-second millis are ignored.
     */
    public static long getRemainingSlotMillis(long millis, int mode) {
        long remainder;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);

        int curTime = calendar.get(Calendar.HOUR_OF_DAY) * 10 +
                calendar.get(Calendar.MINUTE) / 6 + 1;
        int second = calendar.get(Calendar.SECOND);

        if (mode == 1002) {
            // Seconds already spent in the slot. 14:37:20 gives 1*60 + 20 = 80, leaving 280 s.
            int allSecond = calendar.get(Calendar.MINUTE) % 6 * 60 + second;
            remainder = 360 - allSecond;
        } else if (mode == 1001) {
            // Always 1..60: at second 0 it returns a full 60, never 0.
            remainder = 60 - second % 60;
            if (curTime % 6 == 0) {
                remainder += 60;
            }
        } else {
            remainder = 0;
        }
        return remainder * 1000;

    }

    /**
     * Returns true if the two timestamps are on the same day of month.
     *
     * @param timestamp1 The timestamp 1.
     * @param timestamp2 The timestamp 2.
     * @return Whether the two timestamps have the same day of month.
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        // Only the day of month is compared, so 3 March and 3 April count as the same day.
        return getDayOfMonth(timestamp1) == getDayOfMonth(timestamp2);
    }


}
