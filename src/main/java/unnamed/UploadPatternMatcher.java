/*
 * Decides whether a group's name matches any URL pattern in an upload config, returning true at
 * the first pattern found in it.
 */
package unnamed;

import java.util.List;

public class UploadPatternMatcher {
    public static boolean matches(UploadConfig uploadconfig, GroupData groupData) {
        // A null input, an empty name or a null pattern list all give false.
        if (uploadconfig == null || groupData == null) {
            return false;
        }

        String url = groupData.getName();
        if (StringHelper.isEmpty(url)) {
            return false;
        }

        List<String> urlPatterns = uploadconfig.getUrlPatterns();
        if (urlPatterns != null) {
            for (String urlPattern : urlPatterns) {
                try {
                    if (RegexUtils.containsRegex(urlPattern, url)) {
                        return true;
                    }
                }catch (Exception e) {
                    SpiderLog.e("UploadPattern", "match exception, patter:" + urlPattern + ", url:" + url, e);
                }
            }
        }
        return false;
    }
}
