/*
 * Once the permission helper reports the permission granted, opens the multi-image picker without
 * a camera entry, limited to maxSelectCount images.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.ixrofen.apppickimagev3.ui.MultiImageSelectorActivity;
import com.belnevia.widget.utils.permission.PermissionHelper;

public final class ImageSelectorPermissionListener implements PermissionHelper.OnPermissionGrantedListener {
    public final Activity activity;
    public final int maxSelectCount;

    public ImageSelectorPermissionListener(Activity activity, int maxSelectCount) {
        this.activity = activity;
        this.maxSelectCount = maxSelectCount;
    }

    @Override
    public void onPermissionGranted () {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        // 是否显示拍照
        intent.putExtra("show_camera", false);
        // 选择模式及最大可选择图片数量
        intent.putExtra("select_count_mode", 1);
        intent.putExtra("max_select_count",
                maxSelectCount);
        // The picker's result comes back to this activity's onActivityResult under request code
        // 888, so the handling code must check for that same number.
        activity.startActivityForResult(intent, 888);
    }
}
