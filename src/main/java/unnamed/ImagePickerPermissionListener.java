/*
 * Once permission is granted, opens the image picker from the stored activity for a single image
 * with the camera option off. The picked image comes back to that activity's result handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.ixrofen.apppickimagev3.ui.MultiImageSelectorActivity;
import com.belnevia.widget.utils.permission.PermissionHelper;

public final class ImagePickerPermissionListener implements PermissionHelper.OnPermissionGrantedListener {
    public final Activity activity;

    public ImagePickerPermissionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", false);
        // 选择模式
        intent.putExtra("select_count_mode", 1);

        // 最多选择一张
        intent.putExtra("max_select_count", 1);
        // The activity's result handling must check for request code 9999 to receive the picked
        // image.
        activity.startActivityForResult(intent, 9999);
    }
}
