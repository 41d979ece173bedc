/*
 * Builds a link preview by fetching a page with tenant, user-agent and package-type headers. The
 * title comes from the first title tag, and the image from the first of up to ten img sources that
 * decodes to a bitmap at least 300 by 200. getImgStr and getTitle are regex scans over the raw
 * HTML used by fetchLinkInfo. A failure outside the image loop yields a fixed fallback title with
 * an empty image. A failure on one image ends the search with the page title and an empty image.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.system.net.HttpResult;
import com.module.basis.system.net.OkHTTPHelper;
import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 网页抓取
 */
public class PageInfoFetcher {

    /**
     * The html argument is used as the page URL, both for the request and as the base for
     * resolving relative image sources.
     */
    public static FreshCustomRes fetchLinkInfo(String html) {
        FreshCustomRes freshLink = new FreshCustomRes();
        try {
            OkHTTPHelper okHTTPHelper = new OkHTTPHelper();
            Map<String, String> headers = new HashMap<>();
            String tenantId = SPCacheUtil.getString("tenant_id", "");
            headers.put("tenantId", tenantId);
            String userAgent = NetWorkUtil.getDefaultConfigUserAgent();
            headers.put("User-Agent", userAgent);
            String packageType = ModuleCommImpl.getInstance().getBuildPackageType();
            headers.put("CpdailyStandAlone", packageType);
            HttpResult httpResult = okHTTPHelper.get(html, headers, null);
            // Only a 200 result is parsed; a null result or any other code returns the new
            // FreshCustomRes with neither title nor img set.
            if (httpResult != null && httpResult.code == 200) {
                String htmlMsg = httpResult.data;
                String title = getTitle(htmlMsg);
                Set<String> strings = getImgStr(htmlMsg);
                // i counts attempted images in the set's first-seen order. Later entries are still
                // iterated but skipped, so at most ten downloads happen.
                int i = 0;
                for (String imgUrl : strings) {
                    if (i < 10) {
                        i++;
                        try {
                            // A relative source such as img/a.png resolves against the page's
                            // directory, while /a.png resolves from the host root.
                            URL url = new URI(html).resolve(imgUrl).toURL();
                            InputStream download = okHTTPHelper.download(url.toString());
                            if (download != null) {
                                Bitmap bitmap;
                                try {
                                    bitmap = BitmapFactory.decodeStream(download);
                                } finally {
                                    try {
                                        download.close();
                                    } catch (Exception ignored) {
                                    }
                                }
                                if (bitmap != null) {
                                    // Smaller images are passed over and the next candidate is
                                    // tried; a 640x180 image fails on height.
                                    if (bitmap.getWidth() >= 300 && bitmap.getHeight() >= 200) {
                                        freshLink.img = url.toString();
                                        freshLink.title = title;
                                        return freshLink;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // An error for a single image, whether a bad URI, download or decode,
                            // stops the search instead of moving to the next candidate.
                            freshLink.img = "";
                            freshLink.title = title;
                            return freshLink;
                        }
                    }
                }

                // No candidate met the size rule, so img stays unset and only the title is
                // returned.
                freshLink.title = title;
                return freshLink;
            }
            return freshLink;
        } catch (Exception e) {
            e.printStackTrace();
            freshLink.img = "";
            freshLink.title = "链接";
            return freshLink;
        }
    }

    /**
     * Collects img src values without duplicates, in first-seen order. Without DOTALL each match
     * stays on one line, and the greedy .* lets it run from the first <img to the last src= on
     * that line. The inner pattern then takes every src= value inside the match, ending at a
     * quote, > or whitespace; for <img src="a.png" alt=x> the value is a.png.
     */
    public static Set<String> getImgStr(String htmlStr) {
        Set<String> pics = new LinkedHashSet<>();      // 存放图片地址
        String img;
        String regEx_img = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
        Pattern p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);
        Matcher m_image = p_image.matcher(htmlStr);
        while (m_image.find()) {         // 查找图片地址
            img = m_image.group();
            Matcher m = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(img);
            while (m.find()) {
                pics.add(m.group(1));
            }
        }
        return pics;
    }

    /**
     * Returns the first title element with inner tags removed and "&amp;" turned into "&", or ""
     * when there is none. The pattern has no DOTALL flag, so a title split across lines does not
     * match.
     */
    public static String getTitle(String htmlStr) {
        String img, title = "";
        // The lazy .*? ends each match at the first closing tag. The pattern is case-sensitive, so
        // an uppercase TITLE tag is not found.
        String regEx_title = "<title.*?>.*?</title>";
        Pattern p_image = Pattern.compile(regEx_title);
        Matcher m_image = p_image.matcher(htmlStr);
        List<String> titles = new ArrayList<>();
        while (m_image.find()) {         // 查找标题
            img = m_image.group();
            titles.add(img);
        }
        // Each pass reads index 0, so the first match is kept, and the empty default stays when
        // nothing matched.
        for (int i = 0; i < titles.size(); i++) {
            title = titles.get(0);
        }
        // Tags are stripped before a single pass of entity replacement, so a title holding
        // &amp;amp; comes out as &amp;.
        return title.replaceAll("<.*?>", "").replace("&amp;", "&");
    }
}
