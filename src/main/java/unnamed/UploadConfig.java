/*
 * Settings mapped by Gson that say whether uploading is enabled and which URL patterns apply, read
 * from the JSON keys enable_upload and url_pattern.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadConfig {

    @SerializedName("enable_upload")
    public boolean enableUpload;

    @SerializedName("url_pattern")
    public List<String> urlPatterns;

    public boolean getEnableUpload() {
        return enableUpload;
    }

    public void setEnableUpload(boolean enableUpload) {
        this.enableUpload = enableUpload;
    }

    public List<String> getUrlPatterns() {
        return urlPatterns;
    }

    public void setUrlPatterns(List<String> urlPatterns) {
        this.urlPatterns = urlPatterns;
    }
}
