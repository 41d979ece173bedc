// Stands in for Apache Cordova's CordovaPreferences: the <preference> values of config.xml, which an
// activity's intent extras (the preferences bundle) override.
package org.apache.cordova;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CordovaPreferences {
    private final HashMap<String, String> prefs = new HashMap<String, String>(20);
    private Bundle preferencesBundleExtras;

    public void setPreferencesBundle(Bundle extras) {
        preferencesBundleExtras = extras;
    }

    public void set(String name, String value) {
        prefs.put(name.toLowerCase(Locale.ENGLISH), value);
    }

    public Map<String, String> getAll() {
        return prefs;
    }

    public String getString(String name, String defaultValue) {
        if (preferencesBundleExtras != null) {
            Object o = preferencesBundleExtras.get(name.toLowerCase(Locale.ENGLISH));
            if (o != null) return o.toString();
        }
        String value = prefs.get(name.toLowerCase(Locale.ENGLISH));
        return value != null ? value : defaultValue;
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        String value = getString(name, null);
        return value != null ? Boolean.parseBoolean(value) : defaultValue;
    }

    public int getInteger(String name, int defaultValue) {
        String value = getString(name, null);
        try {
            return value != null ? Integer.decode(value) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
