/*
 * Groups four configuration sections (resource cache, sync, upload and HTML cache) into one object
 * that Gson fills from JSON, each section read from the snake_case key in its @SerializedName
 * annotation. A key absent from the JSON leaves its field null, so callers of these getters must
 * handle null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AppConfigBundle {

    /**
     * The JSON key "resource_config" is what binds this field, so the field can be renamed but the
     * annotation value cannot change without breaking parsing.
     */
    @SerializedName("resource_config")
    public CacheConfig resourceConfig;

    @SerializedName("sync_config")
    public SyncConfig syncConfig;

    @SerializedName("upload_config")
    public UploadConfig uploadConfig;

    @SerializedName("html_config")
    public HtmlCacheConfig htmlConfig;

    public CacheConfig getResourceConfig() {
        return resourceConfig;
    }

    public SyncConfig getSyncConfig() {
        return syncConfig;
    }

    public UploadConfig getUploadConfig() {
        return uploadConfig;
    }

    public HtmlCacheConfig getHtmlConfig() {
        return htmlConfig;
    }

    public void setResourceConfig(final CacheConfig resourceConfig) {
        this.resourceConfig = resourceConfig;
    }

    public void setSyncConfig(final SyncConfig syncConfig) {
        this.syncConfig = syncConfig;
    }

    public void setUploadConfig(final UploadConfig uploadConfig) {
        this.uploadConfig = uploadConfig;
    }

    public void setHtmlConfig(final HtmlCacheConfig htmlConfig) {
        this.htmlConfig = htmlConfig;
    }
}
