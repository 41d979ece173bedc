package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file with the reads and writes the step settings use.
 */
public final class PreferencesStore {

    private final SharedPreferences preferences;

    private PreferencesStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PreferencesStore open(Context context, String name) {
        return new PreferencesStore(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
