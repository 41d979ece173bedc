/*
 * Reacts to a choice on the notice-publish screen's photo action sheet by requesting the storage
 * permission group through PermissionHelper.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;

public class TeacherNotifyPhotoClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final TeacherNotifyPublishFragment fragment;

    public TeacherNotifyPhotoClickListener(TeacherNotifyPublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int which) {
        // The which argument is not read, so every sheet item triggers the same request. Both the
        // grant listener and the deny listener are built around this listener.
        PermissionHelper.requestPermissions(new AlbumPermissionListener2(this),
                new NoOpPermissionDeniedListener2(this), true, "相册访问",
                new String[]{"android.permission-group.STORAGE"});
    }
}
