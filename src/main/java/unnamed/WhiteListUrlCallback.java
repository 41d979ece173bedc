/*
 * Opens a URL in BrowsePageActivity with a flag saying whether its host is on the white list from
 * the received app config; on a request error the URL still opens, with the flag false.
 */
package unnamed;

import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.plus.model.OssAppConfig;

public final class WhiteListUrlCallback extends ApiErrorSubscriber<Object> {

    public final String url;

    public WhiteListUrlCallback(String url) {
        this.url = url;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        BrowsePageActivity.openWithPermission("", url, false);
    }

    @Override
    public void onNextDo(Object data) {
        // The untyped data is serialised with fastjson and read back with Gson to obtain an
        // OssAppConfig.
        OssAppConfig ossAppConfig = new Gson().
                fromJson(JSON.toJSONString(data), OssAppConfig.class);
        String host = Uri.parse(url).getHost();
        boolean checkSafe = false;
        if (ossAppConfig.getWhiteList() != null && !ossAppConfig.getWhiteList().isEmpty()) {
            for (String item : ossAppConfig.getWhiteList()) {
                if (hostMatches(host, item)) {
                    checkSafe = true;
                    break;
                }
            }
        }

        BrowsePageActivity.openWithPermission("", url, checkSafe);
    }

    /**
     * Compares in lower case under Locale.ROOT. An item with a leading dot matches hosts ending
     * with it or equal to it without the dot; otherwise item "b.c" matches "b.c" and "x.b.c" but
     * not "xb.c". A null host never matches.
     */
    private static boolean hostMatches(String host, String item) {
        if (host == null || item == null || item.isEmpty()) {
            return false;
        }
        String h = host.toLowerCase(java.util.Locale.ROOT);
        String d = item.toLowerCase(java.util.Locale.ROOT);
        if (d.startsWith(".")) {
            return h.endsWith(d) || h.equals(d.substring(1));
        }
        return h.equals(d) || h.endsWith("." + d);
    }
}
