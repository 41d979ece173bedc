/*
 * Keeps a per-install device id in a small JSON file of the form {"deviceId": ...}, and keeps the
 * tab style resources in step with the tenant's settings. loadDeviceId prefers the id in the app's
 * own directory, falls back to one under the shared device-id directory, and otherwise generates a
 * UUID. It then stores the id through saveDeviceId, which calls getDeviceId first so an existing
 * id is not overwritten. updateTabStyle compares the tenant's style URL and version with the
 * values cached in shared preferences and starts a background download when they differ.
 * loadTabStyleConfig reads theme/conf.json under the tab style directory.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.util.file.FileUtils;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.user.bean.TabResBean;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.UUID;

public class AppStyleHelper {

    public static void saveDeviceId(String uuid) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceId", uuid);
            String localDir = FileUtils.getFileDeviceIdPath(UIUtils.getContext(), true, true);
            File file = new File(localDir);
            // The directory is created first because FileOutputStream does not create missing
            // parent directories.
            if (!file.exists()) {
                file.mkdirs();
            }
            File deviceFile = new File(localDir + "/device_id.json");
            // Writes only when no readable id is stored, so an id that is already stored is never
            // replaced by a later call.
            if (!deviceFile.isFile() || TextUtils.isEmpty(getDeviceId(deviceFile.getPath()))) {
                // writeBytes keeps only the low byte of each char, so the id must be ASCII to be
                // read back as written.
                DataOutputStream out = new DataOutputStream(new FileOutputStream(deviceFile));
                out.writeBytes(jsonObject.toJSONString());
                out.close();
            }
        } catch (Exception e) {
            // Failures are only printed; the caller gets no signal, and loadDeviceId still returns
            // the id it chose.
            e.printStackTrace();
        }
    }

    public static void updateTabStyle(TenantInfo tenantInfo) {
        // Returns at once for a null tenant. An empty URL stores the version and URL as given and
        // sets tab_is_new to false. The same URL with a different version, or a different URL,
        // starts a download. The same URL with the same version does nothing.
        if (tenantInfo == null) {
            return;
        }
        String appStyleVersionId = tenantInfo.appStyleVersionId;
        String appStyleResUrl = tenantInfo.appStyleResUrl;
        // Both cached values default to empty, so with nothing cached, any non-empty URL counts as
        // changed.
        String sp_appStyleVersionId = CacheFactory.loadSpCache("tab_style_version_id", String.class, "");
        String sp_appStyleResUrl = CacheFactory.loadSpCache("tab_style_res_url", String.class, "");

        if (TextUtils.isEmpty(appStyleResUrl)) {
            SPCacheUtil.getSharedPreferences().edit()
                    .putString("tab_style_version_id", appStyleVersionId)
                    .putString("tab_style_res_url", appStyleResUrl)
                    .putBoolean("tab_is_new", false).apply();
        } else {
            if (appStyleResUrl.equals(sp_appStyleResUrl)) {
                if (!TextUtils.equals(appStyleVersionId, sp_appStyleVersionId)) {
                    // A URL without '/' is skipped entirely, because no file name can be cut from
                    // it.
                    if (appStyleResUrl.contains("/")) {
                        // The file name is the last '/'-separated segment: x/y/style.zip is saved
                        // as style.zip in the tab style directory. split drops trailing empty
                        // strings, so x/y/ gives y.
                        String[] nameArr = appStyleResUrl.split("/");
                        if (nameArr != null) {
                            File file = new File(StoragePaths.TAB_STYLE_DIR);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            downloadStyleRes(appStyleResUrl, StoragePaths.TAB_STYLE_DIR + nameArr[nameArr.length -
                                    1], appStyleVersionId, StoragePaths.TAB_STYLE_DIR);

                        }
                    }
                }
            } else {
                if (appStyleResUrl.contains("/")) {
                    String[] nameArr = appStyleResUrl.split("/");
                    if (nameArr != null) {
                        File file = new File(StoragePaths.TAB_STYLE_DIR);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        downloadStyleRes(appStyleResUrl, StoragePaths.TAB_STYLE_DIR + nameArr[nameArr.length - 1], appStyleVersionId, StoragePaths.TAB_STYLE_DIR);
                    }
                }
            }
        }
    }

    public static void downloadStyleRes(String url, String path, String version, String filePath) {
        // Runs the download on the long-running pool and returns at once; the runnable receives
        // the directory before the version, the reverse of this method's parameter order.
        ThreadManager.getLongPool().execute(new DownloadRunnable(url, path, filePath, version));
    }

    public static String getDeviceId(String localDeviceId) {
        // Returns "" when the file is missing or cannot be read or parsed; a file without a
        // deviceId key can give null, so callers test the result with TextUtils.isEmpty.
        File deviceFile = new File(localDeviceId);
        if (!deviceFile.exists()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String str = "";
        try (FileInputStream fis = new FileInputStream(localDeviceId);
             BufferedReader br = new BufferedReader(new InputStreamReader(fis))) {
            String s;
            while ((s = br.readLine()) != null) {
                sb.append(s);
            }
            JSONObject deviceObj = JSON.parseObject(sb.toString());
            str = deviceObj.getString("deviceId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Returns the app-local device id; if missing, takes the shared one or a new UUID and stores it.
     */
    public static String loadDeviceId() {
        // Read even when a local id exists; it is used only when the local file yields no id.
        String gldeviceId = getDeviceId(StoragePaths.DEVICE_ID_DIR + "device_id.json");
        String localDeviceId = getDeviceId(FileUtils.getFileDeviceIdPath(UIUtils.getContext(), true, true) + "/device_id.json");
        if (TextUtils.isEmpty(localDeviceId)) {
            if (TextUtils.isEmpty(gldeviceId)) {
                localDeviceId = UUID.randomUUID().toString();
            } else {
                localDeviceId = gldeviceId;
            }
            // Saving here makes later calls return the same id.
            saveDeviceId(localDeviceId);
        }
        return localDeviceId;
    }

    /**
     * Returns null when the file is missing, unreadable or cannot be parsed into a TabResBean.
     */
    public static TabResBean loadTabStyleConfig() {

        TabResBean tabResBean = null;
        try (FileInputStream fileInputStream = new FileInputStream(StoragePaths.TAB_STYLE_DIR + "theme/conf.json");

             BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(fileInputStream))) {
            String content = "";
            String str;
            while ((str = bufferedReader.readLine()) != null) {
                content += str;
            }

            JSONObject tabResJson = JSON.parseObject(content);
            tabResBean = JSON.toJavaObject(tabResJson, TabResBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tabResBean;
    }
}
