package com.module.basis.util.time;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与解析
 */
public class DateUtil {

    public static final String YMD = "yyyy-MM-dd";

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Calendar dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** 与今天相差的天数，正数为过去 */
    private static long daysAgo(long millis) {
        long today = dayStart(System.currentTimeMillis()).getTimeInMillis();
        long day = dayStart(millis).getTimeInMillis();
        return Math.round((today - day) / (24.0 * 60 * 60 * 1000));
    }

    /** 今天 yyyy-MM-dd */
    public static String getTodayDate() {
        return format(YMD, new Date());
    }

    /** 昨天 yyyy-MM-dd */
    public static String getYesterdayDate() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        return format(YMD, c.getTime());
    }

    /** 今天的日期文字 M月d日 */
    public static String getDate() {
        return format("M月d日", new Date());
    }

    /** 当前时分 HH:mm */
    public static String getCurrentHour() {
        return format("HH:mm", new Date());
    }

    public static boolean isSameDay(long millis) {
        return daysAgo(millis) == 0;
    }

    public static boolean isYesterday(long millis) {
        return daysAgo(millis) == 1;
    }

    public static boolean isTheDayBeforeYesterday(long millis) {
        return daysAgo(millis) == 2;
    }

    /** 毫秒时长换算成天数 */
    public static int getTimeDiffer(long millis) {
        return (int) (millis / (24L * 60 * 60 * 1000));
    }

    /** yyyy-MM-dd 解析成日期，格式不对返回 null */
    public static Date toDate(String ymd) {
        if (TextUtils.isEmpty(ymd)) {
            return null;
        }
        try {
            return new SimpleDateFormat(YMD, Locale.CHINA).parse(ymd);
        } catch (ParseException e) {
            return null;
        }
    }

    /** 学期开始日期加上天数得到学期结束日期 */
    public static Date getTermEnd(String termStart, int days) {
        Date start = toDate(termStart);
        if (start == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(start);
        c.add(Calendar.DAY_OF_YEAR, days);
        return c.getTime();
    }

    /** 今天显示时分，今年显示月日，往年显示年月日 */
    public static String toSimpleTime(Date date) {
        if (date == null) {
            return "";
        }
        long days = daysAgo(date.getTime());
        if (days == 0) {
            return format("HH:mm", date);
        }
        if (days == 1) {
            return "昨天";
        }
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        if (now.get(Calendar.YEAR) == c.get(Calendar.YEAR)) {
            return format("MM-dd", date);
        }
        return format(YMD, date);
    }

    public static String toSimpleTime(long millis) {
        return toSimpleTime(new Date(millis));
    }

    /** 任务时间：今天 HH:mm，昨天 昨天 HH:mm，今年 MM-dd HH:mm，往年 yyyy-MM-dd HH:mm */
    public static String getAmpTaskTimeFormat(long millis) {
        Date date = new Date(millis);
        long days = daysAgo(millis);
        if (days == 0) {
            return format("HH:mm", date);
        }
        if (days == 1) {
            return "昨天 " + format("HH:mm", date);
        }
        if (Calendar.getInstance().get(Calendar.YEAR) == dayStart(millis).get(Calendar.YEAR)) {
            return format("MM-dd HH:mm", date);
        }
        return format("yyyy-MM-dd HH:mm", date);
    }

    /**
     * The same for a time the task server sends as text: epoch milliseconds, or
     * "yyyy-MM-dd HH:mm:ss". Text in neither form is shown as it came.
     */
    public static String getAmpTaskTimeFormat(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (TextUtils.isDigitsOnly(time)) {
            return getAmpTaskTimeFormat(Long.parseLong(time));
        }
        try {
            return getAmpTaskTimeFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime());
        } catch (ParseException e) {
            return time;
        }
    }

    /** 消息时间 HH:mm */
    public static String formatAppTime(Date date) {
        return format("HH:mm", date);
    }

    /** 今天、昨天，其余 yyyy-MM-dd */
    public static String toFriendlyTimeYMD(Date date) {
        long days = daysAgo(date.getTime());
        if (days == 0) {
            return "今天";
        }
        if (days == 1) {
            return "昨天";
        }
        return format(YMD, date);
    }

    /** 秒数格式化为 mm:ss */
    public static String formattedTime(long seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private static final int[] CONSTELLATION_EDGE = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /** 由生日 yyyy-MM-dd 算出星座，无法解析返回空串 */
    public static String getConstellation(String birthDate) {
        Date date = toDate(birthDate);
        if (date == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        return day < CONSTELLATION_EDGE[month] ? CONSTELLATIONS[month] : CONSTELLATIONS[month + 1];
    }
}
