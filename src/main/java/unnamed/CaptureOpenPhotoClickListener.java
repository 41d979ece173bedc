/*
 * On tap, pauses the scan screen's capture manager before asking the module layer to open the
 * photo picker for that activity.
 */
package unnamed;

import android.view.View;

import com.module.basis.comm.ModuleCommImpl;
import com.belnevia.widget.zxing.CustomCaptureActivity;

/**
 * 打开相册
 */
public class CaptureOpenPhotoClickListener implements View.OnClickListener {
    public final CustomCaptureActivity activity;

    public CaptureOpenPhotoClickListener(CustomCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.captureManager.onPause();
        ModuleCommImpl.getInstance().openPhoto(activity, false, false, 1, 0x1234);
    }
}
