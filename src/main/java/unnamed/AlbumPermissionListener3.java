/*
 * Opens the photo album once storage or album permission is granted, letting the user pick as many
 * images as the publish grid still has room for, and hands the picked paths to an AlbumCallback.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.user.adapter.PublishGridAdapter;

import java.util.ArrayList;

public class AlbumPermissionListener3 implements PermissionHelper.OnPermissionGrantedListener {
    public final GalleryPermissionClickListener listener;

    public AlbumPermissionListener3(GalleryPermissionClickListener clickListener) {
        listener = clickListener;
    }


    @Override
    public void onPermissionGranted() {
        // Set to 1 before the album opens.
        listener.activity.videoSource = 1;
        // The +1 is part of the count: if MAX_NUM were 9 and imgList held 4 entries, up to 9 - 4 +
        // 1 = 6 images could be picked.
        int maxNum = PublishGridAdapter.MAX_NUM - listener.activity.imgList.size() + 1;
        // The same list object goes to both the album and AlbumCallback, so the callback reads the
        // paths the album fills in.
        ArrayList mSelectPath = new ArrayList(maxNum);
        PageHelper.openAblum(false, maxNum, mSelectPath, new AlbumCallback(this,
                mSelectPath));
    }
}
