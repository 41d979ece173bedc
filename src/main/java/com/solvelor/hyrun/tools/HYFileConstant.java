/*
 * Holds the app's request codes and storage paths as static fields, which the constructor fills in
 * from the given app name, the package name and the app_name string resource. Until an instance is
 * built, these path fields are empty or null, and each new instance overwrites every path for the
 * whole process. setSD_data then replaces the cache path set by the constructor and records a
 * caller-supplied SD card flag.
 */
package com.solvelor.hyrun.tools;

import android.content.Context;
import android.net.Uri;

import com.solvelor.hyrun.R;

import com.nostra13.universalimageloader.utils.StorageUtils;

/**
 * 文件相关变量
 */
public class HYFileConstant {
    public static final int PHOTOCAPTURE = 1;
    public static final int PHOTOALBUM = 2;
    public static final int PHOTORESOULT = 3;
    public static final int VIDEORECORD = 4;
    public static final int VIDEOSHOW = 5;

    // APN接入点设置
    public static final Uri PREFERRED_APN_URI = Uri
            .parse("content://telephony/carriers/preferapn");

    // app根路径
    public static String APP_PATH = "";
    //存储图片的文件名
    public static String IMG_PATH = "";
    //app的文件名
    public static String IMG_APP_PATH = "";
    //app中图片
    public static String UPLOAD_PHOTO_PATH = "";
    //app中视频
    public static String UPLOAD_VIDEO_PATH = "";
    //app中录音
    public static String UPLOAD_AUDIO_PATH = "";

    public static String SD_PATH;

    public static String CRASH_PATH;
    public static String DWONLOAD_PATH;
    public static String DOWNLOAD_PATH = "";

    // 存储第一次静存的文件名
    public static String RES_FIRST_DATA = "";

    // 用来记录应用是否重新启动的(true重启/false没有)
    public static boolean isFirstStartUp = true;

    //离线地图存储路径
    public static String MAP_PATH;

    /**
     * An instance field, unlike the static paths; it stays false until setSD_data is called.
     */
    public boolean sdCardIsExist;// SD卡是否存在

    public HYFileConstant(Context context, String appName) {

        String dlName = context.getResources().getString(R.string.app_name);

        // Paths under /data/data/ plus the package name sit in the app's private data directory.
        RES_FIRST_DATA = "/data/data/" + context.getPackageName() + "/first/";

        // The other app paths nest under this one: appName "run" gives "/run/", "/run/temp/" and
        // "/run/crash/".
        APP_PATH = "/" + appName + "/";

        // 下载路径
        DOWNLOAD_PATH = APP_PATH + dlName + "/";

        // 存储图片的文件名
        IMG_PATH = APP_PATH + "temp/";

        // app的文件名
        IMG_APP_PATH = "/data/data/" + context.getPackageName() + "/temp/";
        UPLOAD_PHOTO_PATH = APP_PATH + "uploadPhoto/";

        UPLOAD_AUDIO_PATH = APP_PATH + "uploadAudio/";

        UPLOAD_VIDEO_PATH = APP_PATH + "uploadVideo/";

        // 缓存目录路径
        SD_PATH = StorageUtils.getCacheDirectory(context).getPath();

        // crash 缓存目录
        CRASH_PATH = APP_PATH + "crash/";

        // apk 缓存目录
        DWONLOAD_PATH = APP_PATH + "downloadApk/";

        // 离线地图缓存
        MAP_PATH = APP_PATH + "map/";
    }

    public void setSD_data(boolean sdCardExist, String sD_path) {
        this.sdCardIsExist = sdCardExist;
        SD_PATH = sD_path;
    }

}
