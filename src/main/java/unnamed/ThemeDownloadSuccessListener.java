/*
 * After a tab style archive downloads, unzips it to the runnable's file name, then records its
 * key, its URL and a new-style flag in shared preferences.
 */
package unnamed;

import com.module.basis.comm.publicclazz.DownloadSuccess;
import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;

public class ThemeDownloadSuccessListener implements DownloadSuccess {

    private final DownloadRunnable downloadRunnable;

    public ThemeDownloadSuccessListener(DownloadRunnable downloadRunnable) {
        this.downloadRunnable = downloadRunnable;
    }

    @Override
    public void success(String filePath, String url) {
        try {
            ApplicationOpenHelper.unzip(filePath, downloadRunnable.fileName);
            // Preferences are written only after unzip returns; if unzip or the write throws, the
            // exception is swallowed and nothing is recorded.
            SPCacheUtil
                    .getSharedPreferences()
                    .edit()
                    .putString("tab_style_version_id", downloadRunnable.fileKey)
                    .putString("tab_style_res_url", downloadRunnable.url)
                    .putBoolean("tab_is_new", true)
                    .apply();
        } catch (Exception ignore) {}
    }
}
