package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.solrifen.mamputils.JsLoader;

import java.io.File;
import java.io.FileOutputStream;

/**
 * JsLoader.copyAssetsInBackground's work: copies the JS modules (JsLoader.jsModuleNames) from the
 * assets to JsLoader's base path, then writes apkVersion to js_config so that isConfigVersionMatch
 * knows the copy is current, and tells the callback (if any) that it is done.
 */
public class AssetCopyTask implements Runnable {
    public final Context context;
    public final String apkVersion;
    public final JsLoader.Callback callback;

    public AssetCopyTask(Context context, String apkVersion, JsLoader.Callback callback) {
        this.context = context;
        this.apkVersion = apkVersion;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // getJsConfigPath fills the base path when it is not set yet.
            File configFile = new File(JsLoader.getJsConfigPath(context));
            for (String module : JsLoader.jsModuleNames) {
                JsLoader.copyAssetPath(context, module);
            }
            if (!TextUtils.isEmpty(apkVersion)) {
                configFile.getParentFile().mkdirs();
                FileOutputStream out = new FileOutputStream(configFile);
                out.write(apkVersion.getBytes("UTF-8"));
                out.close();
            }
        } catch (Exception e) {
            Log.e("AssetCopyTask", "copy js assets failed", e);
        }
        if (callback != null) {
            callback.onFinish();
        }
    }
}
