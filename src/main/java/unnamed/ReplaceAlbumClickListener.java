package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.adapter.PhotoWallAdapter;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

/**
 * "From album" of the upload sheet of the photo wall: adds pictures (not a replacement), as many
 * as the wall still has room for.
 */
public class ReplaceAlbumClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final PhotoWallActivity activity;

    public ReplaceAlbumClickListener(PhotoWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        activity.isReplace = false;
        int room = PhotoWallAdapter.MAX_NUM - (activity.imgList.size() - PhotoWallActivity.MIN_NUM);
        ImageFileHelper.pickImages(activity, room);
    }
}
