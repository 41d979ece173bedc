/*
 * Responds to an action-sheet tap in the publish activity by requesting the storage permission
 * group; the tapped item index is ignored.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.user.activity.PublishActivity;

public class GalleryPermissionClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final PublishActivity activity;

    public GalleryPermissionClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {

        // The grant and denial listeners are both built around this instance, which exposes the
        // activity to them.
        PermissionHelper.requestPermissions(new AlbumPermissionListener3(this), new PermissionDeniedListenerB(this), true,
                "相册访问", new String[]{"android.permission-group.STORAGE"});

    }
}
