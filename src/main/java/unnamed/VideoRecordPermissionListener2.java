/*
 * Runs once recording permission is granted: it sets the publish activity's videoSource to 2, then
 * starts the video record activity from that activity.
 */
package unnamed;

import android.content.Intent;

import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.belnevia.widget.utils.permission.PermissionHelper;

public class VideoRecordPermissionListener2 implements PermissionHelper.OnPermissionGrantedListener {
  public final CameraPermissionClickListener3 parent;

  public VideoRecordPermissionListener2(CameraPermissionClickListener3 parent) {
    this.parent = parent;
  }

  @Override public void onPermissionGranted() {
    parent.publishActivity.videoSource = 2;
    parent.publishActivity.startActivity(new Intent(parent.publishActivity, TCVideoRecordActivity.class));
  }
}
