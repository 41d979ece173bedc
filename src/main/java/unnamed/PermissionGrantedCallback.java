/*
 * Runs once the permission is granted. It sets the fragment's videoSource to 1 and opens the album
 * picker, limited by the free slots in the publish grid, with an AlbumSelectCallback that shares
 * the result list.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.user.adapter.PublishGridAdapter;

import java.util.ArrayList;

public class PermissionGrantedCallback implements PermissionHelper.OnPermissionGrantedListener {

    public final SheetItemClickListener sheetListener;

    public PermissionGrantedCallback(SheetItemClickListener sheetListener) {
        this.sheetListener = sheetListener;
    }

    @Override
    public void onPermissionGranted() {
        sheetListener.fragment.videoSource = 1;
        // The limit is MAX_NUM minus the images already chosen, plus one, so with 3 images it is
        // MAX_NUM minus 2. The same value is the list's starting capacity.
        ArrayList temp = new ArrayList<>(PublishGridAdapter.MAX_NUM - sheetListener.fragment.imgList.size() + 1);
        PageHelper.openAblum(false, PublishGridAdapter.MAX_NUM - sheetListener.fragment.imgList.size() + 1, temp, new AlbumSelectCallback(this, temp));
    }
}
