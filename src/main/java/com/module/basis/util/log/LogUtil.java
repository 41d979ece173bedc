package com.module.basis.util.log;

import android.util.Log;

import java.util.Locale;

/**
 * 日志工具类（简化日志输出调用，实现自动打印 TAG）
 */
public class LogUtil {

    /**
     * 日志标签前缀
     */
    public static final String CUSTOM_TAG_PREFIX = "ximi:";

    /**
     * 日志格式字符
     */
    public static final String LOG_FORMAT_TAG = "%s.%s(Line:%d)";

    /**
     * 日志格式 .
     */
    public static final String LOG_FORMAT_DIAN = ".";

    /**
     * 日志文件存储目录路径
     */
    public static String LOG_FILE_PATH;

    /**
     * 控制是否写日志文件
     */
    public static final boolean WRITE_LOG_FILE_FLAG = true;

    /**
     * 日志文件后缀名
     */
    public static final String LOG_EXT = ".log";

    /**
     * 日志输出开关
     */
    public static boolean DEBUG_MODE;

    /**
     * VERBOSE 日志输出开关
     */
    public static boolean allowV = DEBUG_MODE;

    /**
     * DEBUG 日志输出开关
     */
    public static boolean allowD = DEBUG_MODE;

    /**
     * INFO 日志输出开关
     */
    public static boolean allowI = DEBUG_MODE;

    /**
     * WARNNING 输出开关
     */
    public static boolean allowW = DEBUG_MODE;

    /**
     * ERROR 输出开关
     */
    public static boolean allowE = DEBUG_MODE;

    /**
     * DEBUG 日志打印
     *
     * @param msg 日志内容
     */
    public static void d(String msg) {
        // Logs only the message, with no throwable.
        if (!allowD) return;
        Log.d(generateTag(getCallerStackTraceElement()), msg);
    }

    /**
     * ERROR 日志打印
     *
     * @param msg 日志内容
     */
    public static void e(String msg) {
        if (!allowE) return;
        Log.e(generateTag(getCallerStackTraceElement()), msg);
    }

    /**
     * 根据 StackTraceElement 获取日志 Tag
     *
     * @param t 堆栈信息对象
     * @return Tag
     */
    public static String generateTag(StackTraceElement t) {
        String className = t.getClassName();
        String simpleName = className.substring(className.lastIndexOf(LOG_FORMAT_DIAN) + 1);
        return CUSTOM_TAG_PREFIX + String.format(Locale.CHINA, LOG_FORMAT_TAG, simpleName, t.getMethodName(), t.getLineNumber());
    }

    /**
     * 获取调用者“ StackTraceElement ” 堆栈信息对象
     *
     * @return “ StackTraceElement ” 堆栈信息对象
     */
    public static StackTraceElement getCallerStackTraceElement() {
        // Index 4 is a fixed frame depth. It names the right caller only when exactly one LogUtil
        // method sits between this call and the code being tagged, as in recordTag or the
        // two-argument log methods. Adding or removing a wrapper layer shifts which frame becomes
        // the tag.
        return Thread.currentThread().getStackTrace()[4];
    }

    /**
     * INFO 日志打印
     *
     * @param msg 日志内容
     */
    public static void i(String msg) {
        if (!allowI) return;
        Log.i(generateTag(getCallerStackTraceElement()), msg);
    }

    /**
     * 记录 TAG
     *
     * @return TAG
     */
    public static String recordTag() {
        return generateTag(getCallerStackTraceElement());
    }

    /**
     * VERBOSE 日志打印
     *
     * @param msg 日志内容
     */
    public static void v(String msg) {
        if (!allowV) return;
        Log.v(generateTag(getCallerStackTraceElement()), msg);
    }

    /**
     * WARNNING 日志打印
     *
     * @param msg 日志内容
     */
    public static void w(String msg) {
        if (!allowW) return;
        Log.w(generateTag(getCallerStackTraceElement()), msg);
    }

    /**
     * DEBUG 日志打印
     *
     * @param msg 日志内容
     * @param tr  异常对象
     */
    public static void d(String msg, Throwable tr) {
        // allowD was copied from DEBUG_MODE when the class loaded, and DEBUG_MODE defaults to
        // false. Setting DEBUG_MODE later does not change this switch, so allowD itself must be
        // set.
        if (!allowD) return;
        String tag = generateTag(getCallerStackTraceElement());
        // A null throwable selects the overload that logs without a stack trace.
        if (null == tr) {
            Log.d(tag, msg);
        } else {
            Log.d(tag, msg, tr);
        }
    }

    /**
     * ERROR 日志打印
     *
     * @param msg 日志内容
     * @param tr  异常对象
     */
    public static void e(String msg, Throwable tr) {
        if (!allowE) return;
        String tag = generateTag(getCallerStackTraceElement());
        if (null == tr) {
            Log.e(tag, msg);
        } else {
            Log.e(tag, msg, tr);
        }
    }

    /**
     * INFO 日志打印
     *
     * @param msg 日志内容
     * @param tr  异常对象
     */
    public static void i(String msg, Throwable tr) {
        if (!allowI) return;
        String tag = generateTag(getCallerStackTraceElement());
        if (null == tr) {
            Log.i(tag, msg);
        } else {
            Log.i(tag, msg, tr);
        }
    }

    /**
     * VERBOSE 日志打印
     *
     * @param msg 日志内容
     * @param tr  异常对象
     */
    public static void v(String msg, Throwable tr) {
        if (!allowV) return;
        String tag = generateTag(getCallerStackTraceElement());
        if (null == tr) {
            Log.v(tag, msg);
        } else {
            Log.v(tag, msg, tr);
        }
    }

    /**
     * WARNNING 日志打印
     *
     * @param msg 日志内容
     * @param tr  异常对象
     */
    public static void w(String msg, Throwable tr) {
        if (!allowW) return;
        String tag = generateTag(getCallerStackTraceElement());
        if (null == tr) {
            Log.w(tag, msg);
        } else {
            Log.w(tag, msg, tr);
        }
    }

}
