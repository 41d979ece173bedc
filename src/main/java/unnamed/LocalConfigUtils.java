/*
 * Static helpers for local state. They build paths under the app's files directory and keep
 * strings in a private SharedPreferences file. They also load a record list from RecordStore,
 * submit an AppStartupTask to CrashReporter's executor, and match stack-trace lines against
 * registered class names. The loading, scheduling and matching methods catch every Throwable and
 * return null or false instead of throwing.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class LocalConfigUtils {
    public static final String KEY_B = "b";
    public static final String KEY_C = "c";
    public static final String KEY_D = "d";
    public static final String FILE_NAME = "i";
    public static final String KEY_E = "e";
    public static final String KEY_F = "f";
    public static final String KEY_J = "j";

    public static final String DIR = "/a/";

    public static String getFilePath(Context context) {
        return buildFilePath(context, FILE_NAME);
    }

    public static String buildFilePath(Context context, String fileName) {
        String dir = context.getFilesDir().getAbsolutePath();
        // For example, a files dir of /data/x/files and name i give /data/x/files/a/i. No
        // directory is created here.
        return dir + DIR + fileName;
    }

    public static List<AppInfo2> loadInfoList(Context context) {
        List<AppInfo2> lst = null;
        try {
            // Locking on the main Looper object serializes every load made through this method.
            synchronized (Looper.getMainLooper()) {
                RecordStore db = new RecordStore(context, false);
                lst = db.loadAll();
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Null when loading threw.
        return lst;
    }


    public static String getConfigValue(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("AMSKLG_CFG", Context.MODE_PRIVATE);
        // A missing key reads as an empty string.
        return sp.getString(key, "");
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static void putConfigValue(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("AMSKLG_CFG", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // apply persists asynchronously, so a failed disk write is not reported to the caller.
        editor.apply();
    }

    public static void removeConfigValue(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("AMSKLG_CFG", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.apply();
    }

    public static void runInBackground(final Context context) {
        try {
            ExecutorService executor = CrashReporter.getExecutor();
            // A null or shut-down executor silently skips the task. Failures to submit are
            // reported to CrashReporter.
            if (executor != null && !executor.isShutdown()) {
                executor.submit(new AppStartupTask(
                        context));
            }
        } catch (Throwable th) {
            CrashReporter.report(th, "Lg", "proL");
        }
    }

    /**
     * 判断堆栈字符串中是否有任一行与给定的类名匹配
     */
    public static boolean matchesStackTrace(String[] trace, String tempStack) {
        try {
            if (trace == null || tempStack == null) {
                return false;
            }

            // Each line is trimmed and checked on its own, and the first matching line ends the
            // search.
            String[] split = tempStack.split("\n");
            //对比每个堆栈
            for (String s : split) {
                s = s.trim();
                if (isStackFrameMatch(trace, s)) {
                    return true;
                }
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }

        return false;
    }

    /**
     * 对比单条堆栈
     */
    public static boolean isStackFrameMatch(String[] registeredStackFrame, String stackStr) {
        try {
            if (registeredStackFrame == null || stackStr == null) {
                return false;
            }

            for (String str : registeredStackFrame) {
                stackStr = stackStr.trim();
                // A line matches when it starts with "at ", ends with ")", contains a registered
                // name followed by a dot, and does not mention uncaughtException. For example, "at
                // com.x.Foo.run(Foo.java:3)" matches com.x.Foo.
                if (stackStr.startsWith("at ") && stackStr.contains(str + ".") && stackStr
                        .endsWith(")") && !stackStr.contains("uncaughtException")) {
                    return true;
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        return false;
    }
}
