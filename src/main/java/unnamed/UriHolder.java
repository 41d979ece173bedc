/*
 * Keeps a URL, its parsed Uri and an MD5 key of the URL string together. Both constructors fill
 * all three from one input, so they match.
 */
package unnamed;

import com.module.basis.util.file.MD5Util;

import android.net.Uri;

public class UriHolder {

    public String url;
    public Uri uri;
    /**
     * The fields are public and mutable, and changing one later does not update the others.
     */
    public String key;

    public UriHolder(String url) {
        this.url = url;
        this.uri = Uri.parse(url);
        this.key = MD5Util.md5(url);
    }

    public UriHolder(Uri uri) {
        this.url = uri.toString();
        this.uri = uri;
        this.key = MD5Util.md5(url);
    }

    public String getUrl() {
        return url;
    }

    public Uri getUri() {
        return uri;
    }

    public String getKey() {
        return key;
    }

}
