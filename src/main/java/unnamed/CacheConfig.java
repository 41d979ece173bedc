/*
 * Gson-mapped settings holding a cache on/off flag and two string lists, ignore_resource and
 * ignore_extension, exposed through plain getters and setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *  缓存配置
 */
public class CacheConfig {

    /**
     * Filled from the JSON key ignore_resource; stays null when the key is absent.
     */
    @SerializedName("ignore_resource")
    public List<String> ignoreResources;

    @SerializedName("enable_cache")
    public boolean enableCache;

    @SerializedName("ignore_extension")
    public List<String> ignoreExtensions;

    /**
     * Gson uses this no-argument constructor, so JSON without enable_cache keeps caching on, while
     * both lists stay null unless present.
     */
    public CacheConfig() {
        enableCache = true;
    }

    public List<String> getIgnoreResources() {
        return ignoreResources;
    }

    public boolean getEnableCache() {
        return enableCache;
    }

    public List<String> getIgnoreExtensions() {
        return ignoreExtensions;
    }

    public void setIgnoreResources(List<String> ignoreResources) {
        this.ignoreResources = ignoreResources;
    }

    public void setIgnoreExtensions(List<String> ignoreExtensions) {
        this.ignoreExtensions = ignoreExtensions;
    }

    public void setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
    }
}
