/*
 * After permission is granted, opens the album picker with a limit derived from the feedback image
 * list, collecting picks into a list shared with the result task.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.user.adapter.PublishGridAdapter;

import java.util.ArrayList;

public class PhotoPermissionListener implements PermissionHelper.OnPermissionGrantedListener {
    public final FeedBackPhotoSheetListener sheet;

    public PhotoPermissionListener(FeedBackPhotoSheetListener sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onPermissionGranted() {
        // Example: with MAX_NUM 9 and 4 entries in imgList, num is 9 - 4 + 1 = 6.
        int num = PublishGridAdapter.MAX_NUM - sheet.feedBackFragment.imgList.size() + 1;
        ArrayList files = new ArrayList<>(num);
        PageHelper.openAblum(false, num, files, new ImageOperationTask2(this, files));
    }
}
