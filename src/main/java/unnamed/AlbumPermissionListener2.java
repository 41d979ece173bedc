/*
 * Once access is granted, opens the photo album with a limit equal to the slots left under a
 * five-photo cap. The picks are handed to AlbumResultCallback.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.campus.config.PageHelper;

import java.util.ArrayList;

/**
 * Operate while access granted
 */
public class AlbumPermissionListener2 implements PermissionHelper.OnPermissionGrantedListener {

    public final TeacherNotifyPhotoClickListener mListener;

    public AlbumPermissionListener2(TeacherNotifyPhotoClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onPermissionGranted() {
        // Photos are limited in number, can't exceed 5.
        int count = 5 - mListener.fragment.fileList.size();
        // With 3 files already chosen, count is 2. A count below zero, meaning more than five
        // files, would make this constructor throw IllegalArgumentException. The same list
        // instance goes to both openAblum and the callback.
        ArrayList<String> list = new ArrayList<>(count);
        PageHelper.openAblum(false, count, list,
                new AlbumResultCallback(this, list));
    }
}
