/*
 * Null-tolerant helpers around org.json: parseJsonObject turns text into an object or null. Each
 * getter checks that the node exists and has the key before reading, prints any JSONException and
 * falls back to a default instead of throwing.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * Malformed JSON text gives null rather than an exception.
     */
    public static JSONObject parseJsonObject(String objectjson) {
        JSONObject node = null;
        try {
            node = new JSONObject(objectjson);
        } catch (JSONException e) {
            e.printStackTrace();
            node = null;
        }
        return node;
    }

    public static boolean hasKey(JSONObject node, String key) {
        return node != null && node.has(key);
    }

    /**
     * Returns null when the key is absent or its value is not an array.
     */
    public static JSONArray getJsonArray(JSONObject node, String item) {
        if (node != null && node.has(item))
            try {
                return node.getJSONArray(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        return null;
    }

    /**
     * Reads the value as a string and parses it, so only a case-insensitive "true" gives true; a
     * missing key or "yes" gives false.
     */
    public static Boolean getBoolean(JSONObject node, String item) {// اعادة القيمة بولينية
        if (node != null && node.has(item))
            try {
                return Boolean.parseBoolean(node.getString(item));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        return false;
    }

    public static String getString(JSONObject node, String item) {
        if (node != null && node.has(item))
            try {
                return node.getString(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        return null;
    }

    /**
     * Missing keys and non-integer text such as "4.2" both return -100, so callers cannot tell a
     * stored -100 from a failure.
     */
    public static Integer getInt(JSONObject node, String item) {// اعادة القيمة بعدد صحيح
        Integer result = -100;
        if (node != null && node.has(item))
            try {
                result = Integer.parseInt(node.getString(item));
            } catch (NumberFormatException e) {
                return result;
            } catch (JSONException e) {
                e.printStackTrace();
                return result;
            }
        return result;
    }

    /**
     * Unlike getInt, the fallback is 0, so a missing key and a stored 0 look the same.
     */
    public static Long getLong(JSONObject node, String item) {// اعادة القيمة بعدد صحيح
        Long result = 0L;
        if (node != null && node.has(item))
            try {
                result = Long.parseLong(node.getString(item));
            } catch (NumberFormatException e) {
                return result;
            } catch (JSONException e) {
                e.printStackTrace();
                return result;
            }
        return result;
    }

    public static JSONObject getJsonObject(JSONObject node, String item) {
        if (node != null && node.has(item))
            try {
                return node.getJSONObject(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        return null;
    }
}
