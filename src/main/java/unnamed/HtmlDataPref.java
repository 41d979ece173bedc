/*
 * Gson-mapped holder of CacheEntry objects keyed by string under the JSON field "html_data_pref";
 * getPref and removePref return null for unknown keys, and putPref replaces any existing entry.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class HtmlDataPref {
    @SerializedName("html_data_pref")
    public Map<String, CacheEntry> htmlDataPref = new HashMap();

    public CacheEntry getPref(String key) {
        return this.htmlDataPref.get(key);
    }

    public CacheEntry removePref(String key) {
        return this.htmlDataPref.remove(key);
    }

    public void putPref(String key, CacheEntry cacheEntry) {
        this.htmlDataPref.put(key, cacheEntry);
    }
}
