/*
 * Recursively decides whether a JSON value holds any data, where only a byte[] leaf counts. Arrays
 * and objects are searched element by element, and every other value, strings and numbers
 * included, yields false. hasData is an alias for containsData. A read failure is logged through
 * the class logger and ends the search with false.
 */
package unnamed;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonDataChecker {

    public static final Logger logger = Logger.getLogger(JsonDataChecker.class.getName());

    public static boolean hasData(Object pMessage) {
        return containsData(pMessage);
    }

    /**
     * Example: {"a":"x","b":[1,2]} returns false, while a JSONArray holding a byte[] returns true.
     */
    public static boolean containsData(Object pMessage) {

        if (pMessage == null) {
            return false;
        }

        if (pMessage instanceof byte[]) {
            return true;
        }

        if (pMessage instanceof JSONArray) {
            JSONArray lJSONArray = (JSONArray) pMessage;

            Object lValue;

            int count = lJSONArray.length();

            for (int i = 0; i < count; i++) {

                try {
                    // isNull turns JSONObject.NULL entries into null, and the recursive call then
                    // returns false for them.
                    if (lJSONArray.isNull(i)) {
                        lValue = null;
                    } else {
                        lValue = lJSONArray.get(i);
                    }
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while retrieving data from JSONArray", e);
                    return false;
                }

                if (JsonDataChecker.containsData(lValue)) {
                    return true;
                }
            }

        } else if (pMessage instanceof JSONObject) {
            JSONObject lJSONObject = (JSONObject) pMessage;

            Iterator<String> iterator = lJSONObject.keys();

            Object lValue;

            while (iterator.hasNext()) {
                String lKey = iterator.next();

                try {
                    lValue = lJSONObject.get(lKey);
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while retrieving data from JSONObject", e);
                    // Breaking falls through to the final false, so keys after an unreadable one
                    // are not checked.
                    break;
                }
                if (JsonDataChecker.containsData(lValue)) {
                    return true;
                }
            }

        }

        return false;
    }


}
