package unnamed;

import android.content.Intent;

import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.belnevia.widget.utils.permission.PermissionHelper;

/**
 * With camera and microphone granted, the publish page records a short video (source 2).
 */
public class MediaPermissionGranted implements PermissionHelper.OnPermissionGrantedListener {
    public final MediaPermissionSheetListener parent;

    public MediaPermissionGranted(MediaPermissionSheetListener parent) {
        this.parent = parent;
    }

    @Override
    public void onPermissionGranted() {
        parent.fragment.videoSource = 2;
        parent.fragment.startActivity(new Intent(parent.fragment.getActivity(), TCVideoRecordActivity.class));
    }
}
