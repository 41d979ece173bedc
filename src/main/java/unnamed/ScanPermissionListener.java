/*
 * Once permission is granted, installs a ScanResultCallback on the foreground activity and then
 * asks ScanUtils to start on that activity. If the context is a MenuPopActivity, it is finished.
 */
package unnamed;

import android.content.Context;

import com.module.basis.ui.activity.BaseActivity;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.widget.zxing.ScanUtils;
import com.belnevia.solrifen.campus.activity.MenuPopActivity;

public final class ScanPermissionListener implements PermissionHelper.OnPermissionGrantedListener {
    public final Context context;

    public ScanPermissionListener(Context context) {
        this.context = context;
    }

    @Override
    public void onPermissionGranted() {
        BaseActivity baseActivity = BaseActivity.getForegroundActivity();
        // The callback is installed before the ScanUtils call, so it is already in place for any
        // result that call leads to.
        baseActivity.setCallActivityResult(new ScanResultCallback(this, baseActivity));
        ScanUtils.requestCameraPermissionDefault(baseActivity);
        // Other kinds of context are left open.
        if (context instanceof MenuPopActivity) {
            ((MenuPopActivity) context).finish();
        }
    }
}
