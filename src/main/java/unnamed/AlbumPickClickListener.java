/*
 * Action sheet listener for the topic creation screen. Tapping any item asks PermissionHelper for
 * storage access. The item index is ignored. The request carries a granted action and an empty
 * denied listener, and both are built around this listener.
 */
package unnamed;

import android.Manifest;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.user.classmate.topic.CreateTopicActivity;

/**
 * 点击相册
 */
public class AlbumPickClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final CreateTopicActivity activity;

    public AlbumPickClickListener(CreateTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        // 请求存储权限后再打开相册
        PermissionHelper.requestPermissions(new PermissionGrantedAction(this), new EmptyPermissionDeniedListener(this), true, "相册访问", new String[]{Manifest.permission_group.STORAGE});
    }
}
