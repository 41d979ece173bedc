/*
 * On a tap of any action sheet item, whatever its index, requests the camera permission group
 * through PermissionHelper. It passes a granted listener wrapping this listener and a denied
 * listener that does nothing.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.plus.ui.teacher.mine.TeacherMineFragment;

public class CameraPermissionClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final TeacherMineFragment fragment;

    public CameraPermissionClickListener(TeacherMineFragment teacherMineFragment) {
        this.fragment = teacherMineFragment;
    }

    @Override
    public void onClick(int i) {
        PermissionHelper.requestPermissions(new CameraPermissionGrantedListener(this), new NoOpPermissionDeniedListener(), true, "\u76f8\u673a", new String[]{"android.permission-group.CAMERA"});
    }
}
