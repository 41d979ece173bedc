/*
 * Builds the endpoint URLs for a remote API from one shared template. Each static template is the
 * server prefix plus a path, and all of them are assembled once when the class loads. Each
 * ...UrlFor method fills the %1$s placeholder with a portalToken and adds nothing more. Each
 * ...WithQuery method fills it the same way and then appends a sorted key=value string from
 * buildQuery. Every WithQuery method uses a template ending in '?', and every UrlFor method uses
 * one without it.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class ApiUrls {


    /**
     * %1$s is the only format argument, so String.format puts the portalToken into the host
     * position. The field is not final, but every template below copies its value during static
     * initialization. Assigning server later therefore changes none of them.
     */
    public static String server = "https://%1$s/sdkmobilev2/";

    /**
     * A template ending in '?' expects buildQuery's output to be appended directly after the
     * question mark.
     */
    public final static String categoryListUrl = server + "categories/list?";


    public final static String categoryForumsUrl = server + "categories/forums?";


    public final static String forumPostsUrl = server + "forums/posts?";


    public final static String postViewUrl = server + "posts/view?";


    public final static String postSearchUrl = server + "posts/search?";

    public final static String requestListUrl = server + "requests/list?";
    public final static String requestCommentsUrl = server + "requests/comments?";
    /**
     * A template without '?' takes no query string; only its matching ...UrlFor method formats it.
     */
    public final static String requestUpdateUrl = server + "requests/update";
    public final static String requestViewUrl = server + "requests/view?";
    public final static String requestCreateUrl = server + "requests/create";


    /**
     * 保存或更新token值
     */
    public final static String saveTokenUrl = server + "system/savetoken";
    /**
     * 删除token值
     */
    public final static String deleteTokenUrl = server + "system/deltoken";
    /**
     * 建立用户
     */
    public final static String createUserUrl = server + "system/createuser";
    /**
     * 更新用户
     */
    public final static String updateUserUrl = server + "system/updateuser";
    /**
     * 打开客户端聊天入口
     */
    public final static String entryUserUrl = server + "system/entryuser";
    /**
     * 获取用户
     */
    public final static String getUserUrl = server + "system/getuser?";

    public final static String attachmentCreateUrl = server + "attachments/create";

    public final static String kchatUploadUrl = server + "attachments/kchatupload";

    /**
     * 获取用户当前未读信息数
     */
    public final static String kchatMessageCountUrl = server + "kchat/getmessagecount?";

    /**
     * 通知评分结果
     */
    public final static String RATING = server + "requests/score";

    public final static String systemInitUrl = server + "system/init";


    /**
     * Each ...UrlFor method puts portalToken in place of %1$s and returns the URL with no query
     * part.
     */
    public static String requestCreateUrlFor(String portalToken) {
        return String.format(ApiUrls.requestCreateUrl, portalToken);
    }

    public static String createUserUrlFor(String portalToken) {
        return String.format(ApiUrls.createUserUrl, portalToken);
    }

    public static String entryUserUrlFor(String portalToken) {
        return String.format(ApiUrls.entryUserUrl, portalToken);
    }

    public static String requestScoreUrlFor(String portalToken) {
        return String.format(ApiUrls.RATING, portalToken);
    }

    public static String systemInitUrlFor(String portalToken) {
        return String.format(ApiUrls.systemInitUrl, portalToken);
    }

    public static String requestUpdateUrlFor(String portalToken){
        return String.format(ApiUrls.requestUpdateUrl,portalToken);
    }
    public static String updateUserUrlFor(String portalToken){
        return String.format(ApiUrls.updateUserUrl,portalToken);
    }
    public static String kchatUploadUrlFor(String portalToken){
        return String.format(ApiUrls.kchatUploadUrl,portalToken);
    }
    /**
     * 上传文件
     */
    public final static String attachmentCreateUrlFor(String portalToken) {
        return String.format(ApiUrls.attachmentCreateUrl, portalToken);
    }


    /**
     * Turns a parameter map into a query string with no leading '?'. Pairs come out in ascending
     * key order, null or blank values are dropped, and keys and values are appended exactly as
     * given. Example: {page=2, q=" ", cat=5} gives cat=5&page=2.
     */
    public static String buildQuery(Map<String, String> map) {
        // A null map gives an empty string, so a WithQuery URL then ends in its bare '?'.
        if (map == null) {
            return "";
        }
        StringBuilder query = new StringBuilder();
        // Copying into a TreeMap sorts the keys in natural String order. A null key makes TreeMap
        // throw NullPointerException here.
        Map<String, String> treeMap = new TreeMap<>();
        treeMap.putAll(map);
        Iterator it = treeMap.keySet().iterator();
        String key;
        int times = 0;
        while (it.hasNext()) {
            times++;
            key = (String) it.next();
            // Values are still read from the original map. A null value, or one that trims to
            // empty, skips the key entirely instead of emitting key=.
            if (TextUtils.equals(map.get(key), null) || TextUtils.equals(map.get(key).trim(), "")) {
                continue;
            }
            // The separator goes before every kept pair except the first, so skipped entries never
            // leave a doubled or trailing '&'.
            if(query.length()>0){
                query.append("&");
            }
            query.append(key);
            query.append("=");
            query.append(map.get(key));
        }
        return query.toString();
    }

    public static String categoryListUrlWithQuery(String portalToken, Map<String, String> map) {
        // Each ...WithQuery method formats its '?'-ending template with portalToken and appends
        // buildQuery(map) directly.
        return String.format(ApiUrls.categoryListUrl, portalToken) + buildQuery(map);
    }

    public static String categoryForumsUrlWithQuery(String portalToken, Map<String, String> map) {
        return String.format(ApiUrls.categoryForumsUrl, portalToken) + buildQuery(map);
    }

    public static String kchatMessageCountUrlWithQuery(String portalToken, Map<String, String> map) {
        return String.format(ApiUrls.kchatMessageCountUrl, portalToken) + buildQuery(map);
    }

    public static String forumPostsUrlWithQuery(String portalToken, Map<String, String> map) {
        return String.format(ApiUrls.forumPostsUrl, portalToken) + buildQuery(map);
    }

    public static String requestViewUrlWithQuery(String portalToken, Map<String, String> map) {
        return String.format(ApiUrls.requestViewUrl, portalToken) + buildQuery(map);
    }
    public static String requestCommentsUrlWithQuery(String portalToken, Map<String, String> map) {
        return String.format(ApiUrls.requestCommentsUrl, portalToken) + buildQuery(map);
    }
    public static String requestListUrlWithQuery(String portalToken, Map<String, String> map) {
        return String.format(ApiUrls.requestListUrl, portalToken) + buildQuery(map);
    }

    /**
     * 获取搜索url
     *
     * @param portalToken portalToken
     * @param map         参数表
     * @return 返回搜索的颗粒url
     */
    public final static String postSearchUrlWithQuery(String portalToken, Map<String, String> map) {
        return String.format(ApiUrls.postSearchUrl, portalToken) + buildQuery(map);
    }

    public static String postViewUrlWithQuery(String portalToken, Map<String, String> map) {
        return String.format(ApiUrls.postViewUrl, portalToken) + buildQuery(map);
    }
}
