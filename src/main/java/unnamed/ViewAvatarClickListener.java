package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.plus.ui.teacher.mine.TeacherMineFragment;
import com.belnevia.widget.gallery.PhotoActivity;
import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * "View large picture" of the avatar sheet: shows the teacher's avatar in the photo viewer.
 */
public class ViewAvatarClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final TeacherMineFragment fragment;

    public ViewAvatarClickListener(TeacherMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int which) {
        if (fragment.mLoginUserInfo == null || TextUtils.isEmpty(fragment.mLoginUserInfo.img)) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(fragment.mLoginUserInfo.img);
        PhotoActivity.openPhotoAlbum(fragment.getActivity(), list, null, 0);
    }
}
