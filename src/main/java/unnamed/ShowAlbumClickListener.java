/*
 * Home-page action-sheet item that opens the photo viewer at index 0 on a new list made of the
 * background image URL followed by every album entry.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.user.homepage.HomePageActivity;

import java.util.ArrayList;

/**
 * 查看相册
 */
public class ShowAlbumClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final HomePageActivity activity;

    public ShowAlbumClickListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        ArrayList<String> list = new ArrayList<>();
        // The background image takes index 0, so the viewer opens on it, and album images follow
        // in list order.
        list.add(activity.backImgUrl);
        list.addAll(activity.ablumList);
        PhotoActivity.openPhotoAlbum(activity, list, null, 0);
    }
}
