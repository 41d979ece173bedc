/*
 * URL schemes, page and CDN hosts, and lower-case file extensions grouped by kind. EXTENSIONS
 * holds exactly the combined entries of IMAGE_EXTENSIONS and SCRIPT_AND_STYLE_EXTENSIONS in a
 * different order, so changing one list calls for the matching change in the other.
 */
package unnamed;

public class UrlConstants {

    public static final String[] SCHEMES = {"https", "http"};
    public static final String[] HOSTS = {"h5.youzan.com"};
    public static final String[] CDN_HOSTS = {"b.yzcdn.cn", "su.yzcdn.cn", "img.yzcdn.cn"};
    public static String[] EXTENSIONS = {"js", "css","jpg", "png", "webp","jpeg","bmp","gif","ico"};
    public static final String[] IMAGE_EXTENSIONS = {"jpg", "png", "webp","bmp","jpeg","gif","ico"};
    public static final String[] SCRIPT_AND_STYLE_EXTENSIONS = {"js", "css"};

}
