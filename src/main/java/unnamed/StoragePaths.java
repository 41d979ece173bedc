package unnamed;

import android.os.Environment;

import com.module.basis.util.file.FileUtils;
import com.module.basis.util.ui.UIUtils;

/**
 * Fixed storage folders (each ends with "/"): the downloaded tab theme of the tenant, and the
 * device id shared on external storage by the app's installs.
 */
public final class StoragePaths {
    public static final String TAB_STYLE_DIR = FileUtils.getAppDataPath(UIUtils.getContext()) + "/tabstyle/";
    public static final String DEVICE_ID_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/solrifen/";

    private StoragePaths() {
    }
}
