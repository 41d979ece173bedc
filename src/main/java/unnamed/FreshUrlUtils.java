/*
 * Static helpers for fresh static pages. One tests whether a URL contains the static fresh-page
 * prefix over http or https. The other takes a topic value from the path and a value from the
 * query.
 */
package unnamed;

import android.text.TextUtils;

import com.module.basis.util.log.LogUtil;

import java.net.MalformedURLException;
import java.net.URL;

public class FreshUrlUtils {

    /**
     * 判断是否为fresh静态页
     */
    public static boolean isFreshStaticUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.contains("https://static.campus.example/fresh/") || url.contains("http://static.campus.example/fresh/"));
    }

    /**
     * Returns {second path segment, query value}, or null. For example, path "/a/b" splits into
     * "", "a", "b", which gives "b", and query "id=5" gives "5". It is null when the query is not
     * a single name=value pair, since "a=1&b=2" splits into three parts, and also when the URL is
     * malformed. result[0] stays null unless the path has exactly two segments.
     */
    public static String[] parseFreshUrl(String freshUrl) {
        if (TextUtils.isEmpty(freshUrl)) return null;

        String[] result = new String[2];
        URL url = null;
        try {
            url = new URL(freshUrl);
            // 取路径的第二段
            String topicPath = url.getPath();
            if (!TextUtils.isEmpty(topicPath) && topicPath.contains("/")) {
                String[] topicPathSplit = topicPath.split("/");
                if (topicPathSplit.length == 3) {
                    result[0] = topicPathSplit[2];
                }
            }

            // 取唯一查询参数的值
            String postParam = url.getQuery();
            if (!TextUtils.isEmpty(postParam) && postParam.contains("=")) {
                String[] postParamSplit = postParam.split("=");
                if (postParamSplit.length == 2) {
                    result[1] = postParamSplit[1];
                    return result;
                }
            }
        } catch (MalformedURLException e) {
            LogUtil.d(e.getMessage());
        }

        return null;
    }
}
