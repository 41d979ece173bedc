/*
 * Callback for a granted permission request: it takes the fragment from the camera permission
 * sheet listener and starts the video recording activity from it, using the fragment's host
 * activity as context.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.belnevia.widget.utils.permission.PermissionHelper;

public class VideoRecordPermissionListener implements PermissionHelper.OnPermissionGrantedListener {
    public final CameraPermissionSheetListener sheetListener;

    public VideoRecordPermissionListener(CameraPermissionSheetListener sheetListener) {
        this.sheetListener = sheetListener;
    }

    @Override
    public void onPermissionGranted() {
        Fragment fragment = sheetListener.fragment;
        fragment.startActivity(new Intent(fragment.getActivity(), TCVideoRecordActivity.class));
    }
}
