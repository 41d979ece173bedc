/*
 * Action-sheet handler that opens the photo album from the fragment's activity. It passes a
 * one-item list holding an empty path, plus null and 0, to PhotoActivity.openPhotoAlbum; the
 * clicked index is not read.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.plus.ui.expand.modifydata.ExpandModifyDataFragment;

import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumClickListener2 implements ActionSheetDialog.OnSheetItemClickListener{
    public final ExpandModifyDataFragment fragment;

    public PhotoAlbumClickListener2(ExpandModifyDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(int which) {

        //跳转手机相册

        List<String> filesList2= new ArrayList<>();
        String filePath = "";
        filesList2.add(filePath);
        PhotoActivity.openPhotoAlbum(fragment.mActivity, filesList2, null, 0);
    }
}
