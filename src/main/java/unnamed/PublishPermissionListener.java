/*
 * Once the permission is granted, opens the album picker through PageHelper. The picker is capped
 * at the number of images the publish grid can still take. Picked images go to
 * OperationImageRunnable for processing.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.user.adapter.PublishGridAdapter;

import java.util.ArrayList;

/**
 * 发布页面权限
 */
public class PublishPermissionListener implements PermissionHelper.OnPermissionGrantedListener {

    public final PhotoSheetClickListener sheetListener;

    public PublishPermissionListener(PhotoSheetClickListener sheetListener) {
        this.sheetListener = sheetListener;
    }

    @Override
    public void onPermissionGranted() {
        // The cap is remaining slots plus one: if MAX_NUM were 9 and imgList held 3 entries, max
        // would be 9 - 3 + 1 = 7.
        int max = PublishGridAdapter.MAX_NUM - sheetListener.fragment.imgList.size() + 1;
        ArrayList list = new ArrayList<>(max);
        // The same list instance goes both to the picker call and to OperationImageRunnable, so
        // both work on one shared list.
        PageHelper.openAblum(sheetListener.albumAccess, max, list, new OperationImageRunnable(this, list));
    }
}
