/*
 * Holds a fixed key, value and timestamp and converts them to and from a JSON object with fields
 * k, v and dt. Companion.fromJSON reads the fields back and returns null instead of throwing on a
 * null object, a missing field or a bad type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class KeyValueRecord {

    public static final Companion Companion = new Companion(null);

    public final String key;
    public final String value;
    public final long timestamp;

    /**
     * The key and value are checked at entry, so a null for either throws before any field is set.
     */
    public KeyValueRecord(String k, String v, long dt) {
        Intrinsics.checkParameterIsNotNull(k, "k");
        Intrinsics.checkParameterIsNotNull(v, "v");
        key = k;
        value = v;
        timestamp = dt;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final String getKey() {
        return key;
    }

    /**
     * Same as the three-argument form but with timestamp 0, which toJSON then writes as dt 0.
     */
    public KeyValueRecord(String k, String v) {
        Intrinsics.checkParameterIsNotNull(k, "k");
        Intrinsics.checkParameterIsNotNull(v, "v");
        key = k;
        value = v;
        timestamp = 0L;
    }

    public final String getValue() {
        return value;
    }

    public final JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("k", key);
        json.put("v", value);
        json.put("dt", timestamp);
        return json;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(Object marker) {
            this();
        }

        public final KeyValueRecord fromJSON(JSONObject json) {
            if (json != null) {
                try {
                    String k = json.getString("k");
                    Intrinsics.checkExpressionValueIsNotNull(k, "json.getString(\"k\")");
                    String v = json.getString("v");
                    Intrinsics.checkExpressionValueIsNotNull(v, "json.getString(\"v\")");
                    long dt = json.getLong("dt");
                    return new KeyValueRecord(k, v, dt);
                } catch (Exception e) {
                    return null;
                }
            } else {
                return null;
            }
        }
    }
}
