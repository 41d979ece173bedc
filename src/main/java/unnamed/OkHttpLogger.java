/*
 * Writes OkHttp log text to the android info log, splitting messages longer than maxLogLength into
 * chunks.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

public class OkHttpLogger {

    public static int maxLogLength = 2000;

    public static void log(String message) {
        logLong(message, null);
    }

    // 超长日志分段输出，最多100段
    public static void logLong(String message, Exception e) {
        try {
            // A null or empty message logs nothing.
            if (TextUtils.isEmpty(message))
                return;
            final int L = OkHttpLogger.maxLogLength;
            int length = message.length();
            if (length <= L) {
                Log.i("D/OkHttp", message.substring(0, length), e);
                return;
            }
            // With L = 2000 and 4500 characters, 0–2000 and 2000–4000 go out under "D/OkHttp0" and
            // "D/OkHttp1", and 4000–4500 under plain "D/OkHttp". Output stops after 100 passes,
            // which is 200000 characters at the default length.
            int flag = 0, start = 0, end = L;
            for (int i = 0, max = 100; i < max; i++) {
                if (length <= end) {
                    Log.i("D/OkHttp", message.substring(start, length), e);
                    return;
                }
                Log.i(("D/OkHttp" + flag++), message.substring(start, end), e);
                start += L;
                end += L;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

}
