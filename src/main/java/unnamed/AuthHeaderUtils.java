/*
 * Builds the auth headers for an app id: the current time in whole seconds, a token encoded from
 * that same second, and Basic authorization over "appid:" plus the id, all in a key-sorted
 * TreeMap.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public class AuthHeaderUtils {
    public static Map<String, String> buildAuthHeaders(String appId) {
        long sTime = System.currentTimeMillis() / 1000;

        Map<String, String> headers = new TreeMap<>();
        headers.put("time", String.valueOf(sTime));
        headers.put(HeaderKeys.TIME_TOKEN,
                IdEncoder.encode(sTime));
        headers.put("Authorization",
                "Basic " + Base64Encoder2.encode("appid:" + appId));
        return headers;
    }
}
