package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;

public class MediaPermissionListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ResumeFragment fragment;

    public MediaPermissionListener(ResumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int which) {
        // Any sheet item asks only for the camera group; the granted callback receives this
        // listener, a denial does nothing.
        PermissionHelper.requestPermissions(
                new CameraPermissionGranted2(this),
                new NoOpPermissionDeniedListener(), true,
                "相机",
                new String[]{"android.permission-group.CAMERA"}
        );
    }
}
