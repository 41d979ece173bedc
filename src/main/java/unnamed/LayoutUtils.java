/*
 * Static helpers that size images as fixed fractions of the screen width in pixels and join a
 * map's non-blank entries into a key=value& query string.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class LayoutUtils {

    /**
     * 大图：屏幕51.56%的宽
     */
    public static int getScreenWidthRatioLarge(Context con) {
        // Truncates toward zero, e.g. a 1080 px wide screen gives (int) 556.875 = 556.
        return (int) (0.515625 * con.getResources().getDisplayMetrics().widthPixels);
    }

    /**
     * 小图：屏幕23.75%的宽
     */
    public static int getScreenWidthRatioSmall(Context con) {
        // E.g. a 1080 px wide screen gives (int) 256.5 = 256.
        return (int) (0.2375 * con.getResources().getDisplayMetrics().widthPixels);
    }

    public static String buildQueryString(Map<String, String> params) {
        StringBuilder strBuilder = new StringBuilder();
        if (params == null) {
            return "";
        }
        // Entries with null, empty or whitespace-only values are skipped, values are not
        // URL-encoded, order follows the map's iteration and a trailing '&' remains, e.g. {a=1,
        // b=" "} gives "a=1&".
        for (String key : params.keySet()) {
            if (TextUtils.isEmpty(params.get(key)) || TextUtils.isEmpty(params.get(key).trim())
                    ) {
                continue;
            }

            strBuilder.append(key).append("=").append(params.get(key)).append("&");
        }

        return strBuilder.toString();
    }
}
