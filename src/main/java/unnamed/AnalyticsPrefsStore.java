/*
 * Keeps analytics identity and state in SharedPreferences that arrive through a Future. The stored
 * values are a device id with its creation timestamp, a user id, a first-launch flag, a mobile
 * value and a JSON map of expiring context properties. The id getters load these fields lazily
 * through initDeviceId on first use and cache them. When no usable device id is stored, a random
 * UUID is created and saved. The low-level getters and putValue wait on the Future and hold LOCK
 * while touching the preferences, falling back to the default, or doing nothing, when the
 * preferences can't be obtained.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class AnalyticsPrefsStore {
  public static final Companion Companion = new Companion(null);
  public long deviceIdTimestamp;
  public String deviceId;
  /**
   * Set once initDeviceId has run, so the id getters read storage only on their first call.
   */
  public boolean initialized;
  /**
   * Null until checkFirstLaunch computes it; after that the cached value is returned without
   * rereading storage.
   */
  public Boolean hasLaunched;
  public String userId;
  /**
   * Guards every read and write made through getString, getLong, getBoolean and putValue.
   */
  public final Object LOCK = new Object();
  /**
   * Resolved by getPreferences, whose get() blocks until the preferences are loaded.
   */
  public final Future<SharedPreferences> prefsFuture;

  public AnalyticsPrefsStore(Future<SharedPreferences> _loadAnalyticsPrefs) {
    Intrinsics.checkParameterIsNotNull(_loadAnalyticsPrefs, "_loadAnalyticsPrefs");
    prefsFuture = _loadAnalyticsPrefs;
  }

  public final void initDeviceId() {
    // Missing keys yield an empty id and a zero timestamp.
    String localDeviceId = getString("device_id", "");
    deviceId = localDeviceId;
    deviceIdTimestamp = getLong("device_id_timestamp", 0L);
    String localUserId = getString("user_id", "");
    userId = localUserId;
    boolean flag = true;
    // A null, empty or whitespace-only stored id counts as missing and is replaced by a fresh UUID
    // stamped with the current time and written back.
    if (deviceId != null && !kotlin.text.StringsKt.isBlank(deviceId)) {
      flag = false;
    }
    if (flag) {
      deviceId = UUID.randomUUID().toString();
      deviceIdTimestamp = System.currentTimeMillis();
      saveDeviceId();
    }
    // Set even when storage was unreachable, so the getters do not retry a failed load.
    initialized = true;
  }

  public final void saveDeviceId() {
    putValue("device_id", deviceId);
    long time = deviceIdTimestamp;
    boolean missingTimestamp = false;
    // A zero timestamp means none was recorded, so the current time is used; a recorded one is
    // kept. A null deviceId is skipped by putValue.
    if (time == 0L) {
      missingTimestamp = true;
    }
    if (missingTimestamp) {
      deviceIdTimestamp = System.currentTimeMillis();
    }
    putValue("device_id_timestamp", deviceIdTimestamp);
  }

  public final boolean checkFirstLaunch(boolean isFirstInstallation) {
    if (hasLaunched == null) {
      // Computed once per instance: a stored has_launched of true gives false, otherwise the
      // negation of isFirstInstallation. Example: nothing stored and false passed gives true,
      // which is persisted, so a later instance reading the flag gets false.
      hasLaunched = getBoolean("has_launched", false) ? Boolean.valueOf(false) : Boolean.valueOf(!isFirstInstallation);
    }
    // Only a true result is written; false leaves storage unchanged.
    if (Intrinsics.areEqual(hasLaunched, true)) {
      putValue("has_launched", true);
    }
    Boolean launched = hasLaunched;
    return launched == null ? false : launched.booleanValue();
  }

  public final String getDeviceId() {
    if (!initialized) {
      initDeviceId();
    }
    String str = deviceId;
    return str == null ? "" : str;
  }

  public final long getDeviceIdTimestamp() {
    if (!initialized) {
      initDeviceId();
    }
    return deviceIdTimestamp;
  }

  public final String getUserId() {
    if (!initialized) {
      initDeviceId();
    }
    String str = userId;
    return str == null ? "" : str;
  }

  public final String getMobile() {
    String str = getString("mobile", null);
    return str == null ? "" : str;
  }

  public final synchronized Map<String, KeyValueRecord> getContextProperties() {
    Map<String, KeyValueRecord> result = null;
    JSONObject properties = null;
    try {
      String json = getString("context_properties", null);
      // A missing key passes null to the JSONObject constructor, which throws; properties stays
      // null and the method returns null rather than an empty map.
      properties = new JSONObject(json);
    } catch (Exception ignored) {}
    if (properties == null) {
      return null;
    }
    long now = System.currentTimeMillis();
    try {
      // LinkedHashMap keeps the JSON key iteration order in the result.
      Map<String, KeyValueRecord> valid = new LinkedHashMap<>();
      List<String> expired = new ArrayList<>();
      Iterator<String> iterator = properties.keys();
      while (iterator.hasNext()) {
        // A value that is not an object makes getJSONObject throw, which abandons the whole scan
        // and returns null.
        JSONObject item = properties.getJSONObject(iterator.next());
        if (item != null) {
          KeyValueRecord record = KeyValueRecord.Companion.fromJSON(item);
          if (record != null) {
            // Expired entries are collected and removed from storage
            if (record.getTimestamp() != 0L && record.getTimestamp() <= now) {
              // A timestamp of 0 never expires; otherwise it is an absolute time in milliseconds,
              // so 1000 with now at 2000 is dropped.
              expired.add(record.getKey());
              continue;
            }
            valid.put(record.getKey(), record);
          }
        }
      }
      // Runs after the scan, so expired keys disappear from both the result and the stored JSON.
      removeContextProperties(expired);
      result = valid;
    } catch (Exception ignored) {}
    return result;
  }

  public final void saveContextProperty(KeyValueRecord props) {
    try {
      Intrinsics.checkParameterIsNotNull(props, "props");
      JSONObject properties;
      try {
        properties = new JSONObject(getString("context_properties", null));
      } catch (Exception e) {
        // Starts from an empty object when nothing valid is stored, so the first save creates the
        // map.
        properties = new JSONObject();
      }
      // A record with an existing key replaces the old entry.
      properties.put(props.getKey(), props.toJSON());
      putValue("context_properties", properties.toString());
    } catch (Throwable t) {
      // Passes checked exceptions such as JSONException to the caller unwrapped and undeclared.
      throw sneakyThrow(t);
    }
  }

  public final void removeContextProperties(List<String> properties) {
    if (properties == null) {
      return;
    }
    JSONObject stored = null;
    try {
      String json = getString("context_properties", null);
      stored = new JSONObject(json);
    } catch (Exception ignored) {}
    // Returns without writing if nothing is stored or the text is not JSON; keys absent from
    // storage are simply ignored by remove.
    if (stored == null) {
      return;
    }
    Iterator<String> iterator = properties.iterator();
    while (iterator.hasNext()) {
      stored.remove(iterator.next());
    }
    putValue("context_properties", stored.toString());
  }

  public final SharedPreferences getPreferences() {
    SharedPreferences preferences = null;
    try {
      preferences = prefsFuture.get();
    } catch (ExecutionException | InterruptedException ignored) {}
    return preferences;
  }

  public final String getString(String key, String defaultValue) {
    if (key == null) {
      return defaultValue;
    }
    synchronized (LOCK) {
      SharedPreferences preferences = getPreferences();
      if (preferences == null) {
        return defaultValue;
      }
      return preferences.getString(key, defaultValue);
    }
  }

  public final void putValue(String key, Object value) {
    if (key == null) {
      return;
    }
    if (value == null) {
      return;
    }
    synchronized (LOCK) {
      SharedPreferences preferences = getPreferences();
      if (preferences == null) {
        return;
      }
      SharedPreferences.Editor editor = preferences.edit();
      if (editor == null) {
        return;
      }
      // Integer, String, Long, Boolean and Float go to their typed setters; any other type is
      // stored as its toString text.
      if ((value instanceof Integer))
        editor.putInt(key, ((Number)value).intValue());
      else if ((value instanceof String))
        editor.putString(key, (String)value);
      else if ((value instanceof Long))
        editor.putLong(key, ((Number)value).longValue());
      else if ((value instanceof Boolean))
        editor.putBoolean(key, ((Boolean)value).booleanValue());
      else if ((value instanceof Float))
        editor.putFloat(key, ((Number)value).floatValue());
      else {
        editor.putString(key, value.toString());
      }
      // apply() updates the in-memory preferences at once and writes to disk in the background.
      editor.apply();
    }
  }

  public final boolean getBoolean(final String key, final boolean defaultValue) {
    if (key == null) {
      return defaultValue;
    }
    synchronized (LOCK) {
      SharedPreferences preferences = getPreferences();
      if (preferences == null) {
        return defaultValue;
      }
      return preferences.getBoolean(key, defaultValue);
    }
  }

  public final long getLong(final String key, final long defaultValue) {
    if (key == null) {
      return defaultValue;
    }
    synchronized (LOCK) {
      SharedPreferences preferences = getPreferences();
      if (preferences == null) {
        return defaultValue;
      }
      return preferences.getLong(key, defaultValue);
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Holds no state; the Object constructor only chains to the no-argument one.
   */
  public static final class Companion {
    public Companion() {}

    public Companion(Object marker) {
      this();
    }
  }
}
