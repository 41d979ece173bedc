/*
 * Action-sheet handler that, for any clicked index, opens the photo album on the binder's context
 * with a one-entry list holding the comment's image URL, starting at position 0.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;

import java.util.ArrayList;
import java.util.List;

public class OpenAlbumSheetListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final FreshBinder binder;

    public final Comment comment;

    public OpenAlbumSheetListener(FreshBinder binder, Comment comment) {
        this.binder = binder;
        this.comment = comment;
    }

    @Override
    public void onClick(int i) {
        List<String> arraylist = new ArrayList<>();
        arraylist.add(comment.getImgUrl());
        PhotoActivity.openPhotoAlbum(binder.context, arraylist, null, 0);
    }
}
