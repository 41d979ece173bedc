package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.user.feedback.FeedBackFragment;

public class FeedbackCameraClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final FeedBackFragment feedBackFragment;

    public FeedbackCameraClickListener(FeedBackFragment feedBackFragment) {
        this.feedBackFragment = feedBackFragment;
    }

    @Override
    public void onClick(int which) {
        FeedbackCameraGrantedListener permission = new FeedbackCameraGrantedListener(this);
        PermissionHelper.requestPermissions(permission, permission, true, "相机", new String[]{"android.permission-group.CAMERA"});
    }
}
