// Stand-in for RongCloud's fwlog LogEntity: the settings of the SDK's file log (folder, size limit,
// start of the current log window, SDK version, app key, user, token) and the list of archived logs
// waiting for upload. Nothing is uploaded here (no server); the list is only kept.
package io.rong.common.fwlog;

import android.content.Context;

import io.rong.imkit.RongContext;
import io.rong.imlib.RongIMClient;

import org.json.JSONArray;

import java.io.File;

public class LogEntity {
    public interface IUploadCacheListHandler {
        JSONArray process(JSONArray uploadCacheList);
    }

    private static final LogEntity INSTANCE = new LogEntity();
    private static final long FILE_MAX_SIZE = 1024 * 1024;

    private long startLogTime = System.currentTimeMillis();
    private JSONArray uploadCacheList = new JSONArray();

    public static LogEntity getInstance() {
        return INSTANCE;
    }

    /** The log folder in the app's cache ("rong_log"), or the system temp folder before RongIM.init. */
    public String getLogDir() {
        Context context = RongContext.getInstance();
        File dir = context != null ? new File(context.getCacheDir(), "rong_log") : new File(System.getProperty("java.io.tmpdir"));
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public long getFileMaxSize() { return FILE_MAX_SIZE; }

    public long getStartLogTime() { return startLogTime; }

    public void setStartLogTime(long time) { startLogTime = time; }

    public String getSdkVer() { return "stand-in"; }

    public String getAppKey() {
        Context context = RongContext.getInstance();
        if (context == null) return null;
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA)
                    .metaData.getString("RONG_CLOUD_APP_KEY");
        } catch (Exception e) {
            return null;
        }
    }

    public String getUserId() { return RongIMClient.getInstance().getCurrentUserId(); }

    /** No token is held: the client never connects. */
    public String getToken() { return null; }

    public synchronized void handleUploadCacheList(IUploadCacheListHandler handler) {
        uploadCacheList = handler.process(uploadCacheList);
    }
}
