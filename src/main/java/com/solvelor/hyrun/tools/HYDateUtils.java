/*
 * Converts between epoch milliseconds, Date and Calendar objects, and date strings in several
 * fixed patterns. It also derives day, week, month and year boundaries from a chosen instant. The
 * boundary helpers chain the formatters: a timestamp is formatted to yyyy-MM-dd and, where a Date
 * or long is needed, parsed back, so results fall on local midnight or on a fixed clock time.
 * Every method builds its own SimpleDateFormat, so no formatter state is shared between calls or
 * threads, and formatting uses the JVM's default time zone. Most parsers print the stack trace and
 * fall back to the current time on bad input, while the two Calendar parsers return null instead.
 */
package com.solvelor.hyrun.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class HYDateUtils {

    //时间常量
    public static final long ONE_SECOND_MILLIONS = 1000;
    public static final long ONE_MINUTE_MILLIONS = 1000 * 60;
    public static final long ONE_HOUR_MILLIONS = 1000 * 60 * 60;
    /**
     * These products are computed in int and then widened to long; the largest, one day, is
     * 86,400,000, which fits in an int without overflow.
     */
    public static final long ONE_DAY_MILLIONS = 1000 * 60 * 60 * 24;

    /**
     * 时:分:秒 字符串换成秒数
     */
    public static int generateTime(String time) {
        int timeCount = 0;

        String[] times = time.split(":");

        // Only input with exactly three colon-separated parts is counted, so "05:30" or an empty
        // string yields 0. For example, "01:02:03" gives 3600 + 120 + 3 = 3723. A non-numeric part
        // makes Integer.valueOf throw NumberFormatException.
        if (times.length == 3) {

            timeCount += Integer.valueOf(times[0]) * 60 * 60;
            timeCount += Integer.valueOf(times[1]) * 60;
            timeCount += Integer.valueOf(times[2]);
        }

        return timeCount;
    }

    /**
     * 转换时间格式
     */
    public static String getDateToString(Date date) {

        // This pattern is all numeric, so Locale.CHINA changes no symbols in the output.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }

    /**
     * 获取当前日期
     */
    public static String getDay() {

        return getLongToDate4(System.currentTimeMillis());

    }

    /**
     * 根据选中日期，获取所在月的第一天&最后一天
     */
    public static Map<String, Date> getDayMonthByDay(Long checkTime) {
        Map<String, Date> timeMap = new HashMap<String, Date>();

        // checkTime is unboxed when the Date is built, so a null Long throws NullPointerException.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(new Date(checkTime));
        // Only the day field changes, so the start keeps the hour, minute and second of checkTime
        // rather than midnight.
        cal1.set(Calendar.DATE, 1);// 设为当前月的1号

        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(checkTime));
        // getActualMaximum follows the month and leap year and gives 28, 29, 30 or 31. A separate
        // Calendar is used so that the first-day change above does not affect this one; this end
        // also keeps the time of day of checkTime.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));// 设为当前月的最后一天

        Date startTime = cal1.getTime();
        Date stopTime = cal.getTime();
        timeMap.put("startTime", startTime);
        timeMap.put("stopTime", stopTime);


        return timeMap;
    }

    /**
     * 获取当前时间周，第一天&最后一天
     */
    public static Map<String, String> getDayWeek() {

        Map<String, String> timeMap = new HashMap<String, String>();
        //设置时间
        Calendar calendar = Calendar.getInstance();
        //一周第一天 周日1，周一2
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Remaps Calendar's Sunday=1..Saturday=7 to Monday=1..Sunday=7 so the week runs Monday to
        // Sunday. For example, Wednesday (4) becomes 3, so the range is today minus 2 days to
        // today plus 4 days.
        if (dayWeek == 1) {
            dayWeek = 7;
        } else {
            dayWeek -= 1;
        }
        //当前日期
        long today = System.currentTimeMillis();
        //一周第一天
        long weekFirstDay = today - ((dayWeek - 1) * 24 * 60 * 60 * 1000);
        //一周最后一天
        long weekEndDay = today + ((7 - dayWeek) * 24 * 60 * 60 * 1000);
        // Both boundaries are found by shifting whole days of milliseconds from the current
        // instant, and formatting to yyyy-MM-dd then drops the time of day. The largest offset, 6
        // * 86,400,000, fits in an int.
        String startTime = getLongToDate4(weekFirstDay);
        String endTime = getLongToDate4(weekEndDay);

        timeMap.put("startTime", startTime);
        timeMap.put("stopTime", endTime);


        return timeMap;
    }


    /**
     * 根据指定日期，获取周一&周日的日期
     *
     * @param date 指定日期(yyyy-MM-dd HH:mm:ss)
     */
    public static Map<String, String> getDayWeekByDay(String date) {

        Map<String, String> timeMap = new HashMap<String, String>();

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // A parse failure is only printed; the calendar then keeps the current time, so the week
        // around today is returned.
        try {

            calendar.setTime(formatter.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Uses the same Monday-first remapping as getDayWeek, with the shift made from the parsed
        // instant instead of now.
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayWeek == 1) {
            dayWeek = 7;
        } else {
            dayWeek -= 1;
        }
        //一周第一天
        long weekFirstDay = calendar.getTime().getTime() - ((dayWeek - 1) * 24 * 60 * 60 * 1000);
        //一周最后一天
        long weekEndDay = calendar.getTime().getTime() + ((7 - dayWeek) * 24 * 60 * 60 * 1000);
        String startTime = getLongToDate4(weekFirstDay);
        String endTime = getLongToDate4(weekEndDay);

        timeMap.put("startTime", startTime);
        timeMap.put("stopTime", endTime);

        return timeMap;
    }

    /**
     * 根据指定日期，获取周一&周日的日期
     *
     * @param date 指定日期(yyyy-MM-dd)
     */
    public static Map<String, String> getDayWeekByDay1(String date) {

        Map<String, String> timeMap = new HashMap<String, String>();

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        // A date-only string parses to local midnight of that day. On failure the calendar stays
        // at now, so today's week is returned.
        try {

            calendar.setTime(formatter.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayWeek == 1) {
            dayWeek = 7;
        } else {
            dayWeek -= 1;
        }
        //所选日期
        long checkDay = calendar.getTime().getTime();
        //一周第一天
        long weekFirstDay = checkDay - ((dayWeek - 1) * 24 * 60 * 60 * 1000);
        //一周最后一天
        long weekEndDay = checkDay + ((7 - dayWeek) * 24 * 60 * 60 * 1000);
        String startTime = getLongToDate4(weekFirstDay);
        String endTime = getLongToDate4(weekEndDay);

        timeMap.put("startTime", startTime);
        timeMap.put("stopTime", endTime);

        return timeMap;
    }

    /**
     * 获取指定时间所在周，第一天&最后一天
     */
    public static Map<String, Date> getDayWeekReal(Long checkTime) {

        Map<String, Date> timeMap = new HashMap<String, Date>();
        //设置时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(checkTime));

        //一周第一天 周日1，周一2
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayWeek == 1) {
            dayWeek = 7;
        } else {
            dayWeek -= 1;
        }
        //所选日期
        long checkDay = calendar.getTime().getTime();
        //一周第一天
        long weekFirstDay = checkDay - ((dayWeek - 1) * 24 * 60 * 60 * 1000);
        //一周最后一天
        long weekEndDay = checkDay + ((7 - dayWeek) * 24 * 60 * 60 * 1000);


        // Unlike the string variants, these Dates keep the time of day of checkTime. A checkTime
        // on a Wednesday afternoon gives Monday and Sunday at that same afternoon time.
        Date startTime = new Date(weekFirstDay);
        Date endTime = new Date(weekEndDay);

        timeMap.put("startTime", startTime);
        timeMap.put("stopTime", endTime);


        return timeMap;
    }

    /**
     * 时间戳转换为: 年-月-日 时:分:秒
     */
    public static String getLongToDate(long date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // format(Object) takes the long, boxed to Long, as epoch milliseconds; the getLongToDateN
        // variants below rely on the same behavior.
        return format.format(date);
    }

    /**
     * 时间戳转换为: 年-月-日 时:分
     */
    public static String getLongToDate2(long date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * 时间戳转换为: 年-月
     */
    public static String getLongToDate3(long date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * 时间戳转换为: 年-月-日
     */
    public static String getLongToDate4(long date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 时间戳转换为: 年
     */
    public static String getLongToDate5(long date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    /**
     * 时间戳转换为: 月
     */
    public static String getLongToDate6(long date) {

        SimpleDateFormat format = new SimpleDateFormat("MM");
        return format.format(date);
    }

    /**
     * 时间戳转换为: 年月
     */
    public static String getLongToDate7(long date) {

        // The pattern places literal Chinese year and month characters after the digits.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    /**
     * 时间戳转换为: 时分
     */
    public static String getLongToDate8(long date) {

        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * 字符串转换为 Date，解析失败时返回当前时间
     *
     * @param dateString 需要转换的字符串(yyyy-MM-dd HH:mm:ss)
     */
    public static Date getSToDate(String dateString) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // date is preset to now, so a failed parse returns the current time rather than null.
        Date date = new Date();
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 获取当前 年
     */
    public static String getYear() {

        return getLongToDate5(System.currentTimeMillis());

    }

    /**
     * 获取年初
     */
    public static Date getYearBegin(String date) {


        // Parsing with pattern yyyy gives 00:00:00 local time on January 1st of that year. A parse
        // failure yields the current instant.
        long dateTime = getStringToDate4(date);

        return new Date(dateTime);

    }

    /**
     * 获取今日起始时间
     */
    public static Date getTodayStart(Long checkTime) {

        // Round-trips through a date-only string: formatting drops the time of day, and parsing
        // back gives local midnight of that day.
        long dateTime = getStringToDate3(getLongToDate4(checkTime));

        return new Date(dateTime);
    }

    /**
     * 获取今天结束时间
     */
    public static long getTodayEnd(Long checkTime) {

        String time = getLongToDate4(checkTime);

        // The result is 23:59:59.000 of that day in milliseconds, returned as a long rather than a
        // Date like getTodayStart.
        return getStringToDate(time + " 23:59:59");

    }


    /**
     * 获取日期对应的星期
     *
     * @param date(yyyy-MM-dd)
     */
    public static String getWeekByDay(String date) {
        // An unparseable string falls back to the current time, so today's weekday is returned.
        long dateTime = getStringToDate3(date);
        //设置时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(dateTime));
        //一周第一天 周日1，周一2
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK);

        return getWeekString(dayWeek);
    }

    /**
     * 将获取到的天换成周
     */
    public static String getWeekString(int dayWeek) {

        String week = "";
        // Expects Calendar.DAY_OF_WEEK values. 2 through 7 map to Monday through Saturday, and
        // every other value, including 1 for Sunday, falls to the default Sunday label.
        switch (dayWeek) {
            case 2:
                week = "星期一";
                break;
            case 3:
                week = "星期二";
                break;
            case 4:
                week = "星期三";
                break;
            case 5:
                week = "星期四";
                break;
            case 6:
                week = "星期五";
                break;
            case 7:
                week = "星期六";
                break;
            default:
                week = "星期天";
                break;
        }


        return week;
    }

    /**
     * 字符串转换为时间戳，解析失败时返回当前时间
     *
     * @param dateString 需要转换的字符串(yyyy-MM-dd HH:mm:ss)
     */
    public static long getStringToDate(String dateString) {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");//设置转换的格式
        Date date = new Date();
        try {
            date = formatter.parse(dateString);//把字符串转换为date类型
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return date.getTime();
    }

    /**
     * Parses yyyy-MM to local midnight on the first day of that month. A failure yields the
     * current time.
     */
    public static long getStringToDate2(String dateString) {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM");//设置转换的格式
        Date date = new Date();
        try {
            date = formatter.parse(dateString);//把字符串转换为date类型
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return date.getTime();
    }

    /**
     * Parses yyyy-MM-dd to local midnight of that day and is the parse half of getTodayStart and
     * getWeekByDay. A failure yields the current time.
     */
    public static long getStringToDate3(String dateString) {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd");//设置转换的格式
        Date date = new Date();
        try {
            date = formatter.parse(dateString);//把字符串转换为date类型
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return date.getTime();
    }

    /**
     * Parses yyyy to local midnight on January 1st of that year and backs getYearBegin. A failure
     * yields the current time.
     */
    public static long getStringToDate4(String dateString) {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy");//设置转换的格式
        Date date = new Date();
        try {
            date = formatter.parse(dateString);//把字符串转换为date类型
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return date.getTime();
    }

    /**
     * 字符串转换为时间戳 格式为 2015-10-23T14:14:51.507
     *
     * @param dateString 需要转换的字符串
     */
    public static long getStringToDateOriginal(String dateString) {
        // The fractional part is read as milliseconds (SSS). No zone designator is expected, so
        // the text is read in the default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS");//设置转换的格式
        Date date = new Date();
        try {
            date = formatter.parse(dateString);//把字符串转换为date类型
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date.getTime();
    }

    /**
     * 字符串转换到时间格式
     *
     * @param dateString 需要转换的字符串
     * @return Calendar，解析失败时为 null
     */
    public static Calendar getStringToCalendar(String dateString) {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.CHINA);//设置转换的格式
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        try {
            date = formatter.parse(dateString);//把字符串转换为date类型
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Returns null rather than the current time like the long-returning parsers, so
            // callers must check the result.
            return null;
        }

        return calendar;
    }

    /**
     * 字符串转换到时间格式
     *
     * @param dateString 需要转换的字符串(yyyy-MM-dd)
     * @return Calendar，解析失败时为 null
     */
    public static Calendar getStringToDateReal(String dateString) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);//设置转换的格式
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = formatter.parse(dateString);//把字符串转换为date类型
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        return calendar;
    }

    /**
     * 字符串转换 时间
     */
    public static String getStringToTime(String dateString) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置转换的格式
        Date date = new Date();
        try {
            date = formatter.parse(dateString);//把字符串转换为date类型
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only the clock part survives as HH:mm. A parse failure gives the current HH:mm.
        return getLongToDate8(date.getTime());
    }


    /***************************************************
     * view中时间格式***********
     *****************************************************/
    /**
     * 秒换成 时分秒
     */
    public static String getSecondToTime(int timeSec) {

        // Hours are not wrapped at 24: 3723 gives 01:02:03, 90000 gives 25:00:00, and three-digit
        // hours print in full.
        int hour = timeSec / 3600;
        int min = (timeSec / 60) % 60;
        int sec = timeSec % 60;


        return (hour > 9 ? hour : "0" + hour) + ":" + (min > 9 ? min : "0" + min) + ":" + (sec > 9 ? sec : "0" + sec);
    }

    /**
     * 秒 换成 3'45''
     */
    public static String getSecondToPace(int timeSec) {

        // Minutes wrap at 60 and whole hours are dropped: 225 gives 03'45'', but 3725 gives
        // 02'05''.
        int min = (timeSec / 60) % 60;
        int sec = timeSec % 60;


        return (min > 9 ? min : "0" + min) + "'" + (sec > 9 ? sec : "0" + sec) + "''";
    }

    /**
     * 时间戳换成当天已过的秒数
     */
    public static int toTimeHMS(Long checktime) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        Date date = new Date(checktime);
        String dateStr = format.format(date.getTime());
        // Formatting to HH:mm:ss in the default time zone and reparsing with generateTime gives
        // the seconds since local midnight. For example, 08:30:15 gives 28800 + 1800 + 15 = 30615.
        return generateTime(dateStr);
    }

    /**
     * 字符串截取  时分
     */
    public static String toTimeHM(String time) {

        String str = "";

        String[] times = time.split(":");

        // Returns "" unless the input has exactly three colon-separated parts; "08:30:00" gives
        // "08:30".
        if (times.length == 3) {

            str = times[0] + ":" + times[1];

        }

        return str;
    }
}
