// Stands in for the iReader plug-in SDK's Uri helper: parses a url, null for an empty one.
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public class UriUtils {
    public static Uri parse(String url) {
        return TextUtils.isEmpty(url) ? null : Uri.parse(url.trim());
    }
}
