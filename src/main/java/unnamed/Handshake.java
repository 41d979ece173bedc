/*
 * Parses a handshake JSON object into its session id, upgrade list, ping interval and ping
 * timeout. Both constructors throw JSONException when any of the four keys is missing or has the
 * wrong type, because getJSONArray, getString and getLong do not fall back to defaults.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handshake obj
 *
 */

public class Handshake {
    public String sid;
    public String[] upgrades;
    public long pingInterval;
    public long pingTimeout;


    public Handshake(String data) throws JSONException {
        // Parses the raw text into a JSONObject and reuses the object constructor.
        this(new JSONObject(data));
    }


    public Handshake(JSONObject obj) throws JSONException {
        JSONArray _upgrades = obj.getJSONArray("upgrades");
        int size = _upgrades.length();
        String[] upgrades = new String[size];
        for (int i = 0; i < size; ++i) {
            upgrades[i] = _upgrades.getString(i);
        }

        this.sid = obj.getString("sid");
        this.upgrades = upgrades;
        this.pingInterval = obj.getLong("pingInterval");
        this.pingTimeout = obj.getLong("pingTimeout");
    }
}
