/*
 * Reacts to any item of the photo action sheet in TaoPublishFragment by requesting the storage
 * permission group. PublishPermissionListener handles a grant, and DeniedPermissionListener
 * handles a denial.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishFragment;

/**
 * Alert presented while publishing, handles operations.
 */
public class PhotoSheetClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final TaoPublishFragment fragment;
    public final boolean albumAccess;

    public PhotoSheetClickListener(TaoPublishFragment fragment, boolean albumAccess) {
        this.fragment = fragment;
        this.albumAccess = albumAccess;
    }

    @Override
    public void onClick(int which) {

        PermissionHelper.requestPermissions(
                new PublishPermissionListener(this),
                new DeniedPermissionListener(this),
                true,
                "相册访问",
                new String[]{"android.permission-group.STORAGE"});

    }
}
