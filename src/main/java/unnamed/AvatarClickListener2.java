package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageStudentFragment;
import com.belnevia.widget.gallery.PhotoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tapping the avatar on a student's home page shows it large (as AvatarClickListener does on a
 * teacher's).
 */
public class AvatarClickListener2 implements View.OnClickListener {
    public final HomePageStudentFragment fragment;

    public AvatarClickListener2(HomePageStudentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(fragment.mUserComplete.getImg())) {
            List<String> list = new ArrayList<>();
            list.add(fragment.mUserComplete.getImg());
            PhotoActivity.openPhotoAlbum(fragment.getNotNullActivity(), list, null, 0);
        }
    }
}
