/*
 * Holds the settings for caching HTML pages, filled by Gson from the JSON keys named in the
 * SerializedName annotations. The getters and setters only read and write the fields, with no
 * checks or conversion.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HtmlCacheConfig {
    @SerializedName("enable_html_cache")
    public boolean enableHtmlCache = true;
    @SerializedName("sync_html_interval")
    public long syncHtmlInterval = 2 * 60 * 60 * 1000;
    @SerializedName("html_download_condition")
    public String htmlDownloadCondition = "wifi";
    @SerializedName("local_html_load_valid")
    public long localHtmlLoadValid = 12 * 60 * 60 * 1000;
    @SerializedName("cache_html_url")
    public List<String> cacheHtmlUrl;

    public boolean getEnableHtmlCache() {
        return enableHtmlCache;
    }

    public long getSyncHtmlInterval() {
        return syncHtmlInterval;
    }

    public String getHtmlDownloadCondition() {
        return htmlDownloadCondition;
    }

    public long getLocalHtmlLoadValid() {
        return localHtmlLoadValid;
    }

    public List<String> getCacheHtmlUrl() {
        return cacheHtmlUrl;
    }

    public void setEnableHtmlCache(boolean enableHtmlCache) {
        this.enableHtmlCache = enableHtmlCache;
    }

    public void setLocalHtmlLoadValid(long localHtmlLoadValid) {
        this.localHtmlLoadValid = localHtmlLoadValid;
    }

    public void setSyncHtmlInterval(long syncHtmlInterval) {
        this.syncHtmlInterval = syncHtmlInterval;
    }

    public void setHtmlDownloadCondition(String htmlDownloadCondition) {
        this.htmlDownloadCondition = htmlDownloadCondition;
    }

    public void setCacheHtmlUrl(List<String> cacheHtmlUrl) {
        this.cacheHtmlUrl = cacheHtmlUrl;
    }
}
