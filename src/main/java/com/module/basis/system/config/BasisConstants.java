/*
 * Holds app-wide constants: a shared-preferences file name and an app cache path that stay null
 * until init runs, plus fixed strings, paging size, upload error codes, default media folder paths
 * with display labels, and image size limits. Only init changes state. It overwrites both static
 * fields on each call, so the last call wins.
 */
package com.module.basis.system.config;

/**
 * 请先调用 {@link #init(int, String, String)} 初始化共享文件名称和缓存路径
 */
public class BasisConstants {
    /**
     * Null until init is called. It is assigned the given name unchanged.
     */
    public static String SP_FILE_NAME;// 共享文件名称
    public static String APP_CACHE_PATH;// app缓存路径

    /**
     * 初始化BasisConstants
     */
    public static void init(int versionCode, String spFileName, String appName) {
        SP_FILE_NAME = spFileName;
        // The app name is wrapped in the platform separator on both sides. For example, appName
        // "demo" with separator "/" gives "/demo/", so a file name can be appended directly.
        APP_CACHE_PATH = java.io.File.separator + appName + java.io.File.separator;
    }

    public static final String NULL_STRING = "";

    public static final String PERCENT_EXT = "%";

    /**
     * listview列表分页显示数据大小
     */
    public static final int PAGE_LIMIT_QUERY_SIZE = 10;

    /**
     * 上传错误状态码
     */
    public static class UploadErrorCode {
        //上传文件失败
        public static final int OKHTTP_UPLOAD_FILE_ERROR = 996;
        //写入文件失败
        public static final int OKHTTP_WRITE_FILE_ERROR = 995;
        //上传图片失败
        public static final int UPLOAD_IMAGE_ERROR = 1002;
        public static final int UPLOAD_IMAGE_ERROR_OTHER = 1001;
    }

    /**
     * 默认目录
     */
    public class File {

        /**
         * Each *_PATH_ROOT value pairs with the *_PATH_ROOT_NAME label that follows it. The paths
         * start with "/" so they can be appended to a storage root string.
         */
        public static final String CAMERA_PATH_ROOT = "/DCIM/Camera";
        public static final String CAMERA_SHORT_PATH_ROOT = "/Camera";
        public static final String CAMERA_PATH_ROOT_NAME = "相机照片";

        public static final String WEIXIN_PATH_ROOT = "/WeiXin";
        public static final String WEIXIN_PATH_ROOT_NAME = "微信";

        public static final String SCREENSHOTS_PATH_ROOT = "/Screenshots";
        public static final String SCREENSHOTS_PATH_ROOT_NAME = "截图";

        /**
         * These two end with "/" as well, so a file name can be appended directly.
         */
        public static final String GALLERY_ROOT_PATH = "/gallery/";
        public static final String UPDATA_CACHE_PATH = "/update/";
    }

    /**
     * 图片相关的静态数据
     */
    public static class Image {
        //图片选择大小
        public static final int IMAGE_MAX_SIZE = 400;
        // ImageLoader 最大使用内存
        public static final int IMAGE_LOADER_MAX_CACHE_MEMORY = 40 * 1024 * 1024;

        //图片压缩处理文件存放目录（相对sd卡完整根目录）
        public static final String COMPRESS_IMAGE_ROOT = "/compress/";
        //通用压缩图片质量
        public static final long COMPRESS_IMAGE_MAX_SIZE = 1920 * 1080;//约等于两百万
        //jpg界面压缩图片最大（高）
        public static final int COMPRESS_IMAGE_HEIGHT_ANDROID = 1920;
        //jpg界面压缩图片最大（宽）
        public static final int COMPRESS_IMAGE_WIDTH_ANDROID = 1080;
        //png系界面压缩图片最大（宽）
        public static final int COMPRESS_IMAGE_WIDTH_ANDROID_PNG = 750;
        //png系界面压缩图片最大（高）
        public static final int COMPRESS_IMAGE_HEIGHT_ANDROID_PNG = 1134;
    }

}
