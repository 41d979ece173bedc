/*
 * Opens the photo viewer on the edit screen's current image when an action-sheet item is tapped.
 * The tapped index is ignored, so every item in the sheet does the same thing. A null currentImg
 * is still added as a list entry.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.user.homepage.SchoolPageEditActivity;

import java.util.ArrayList;
import java.util.List;

public class AlbumSheetClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final SchoolPageEditActivity activity;

    public AlbumSheetClickListener(SchoolPageEditActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        List<String> paths=new ArrayList<>();
        paths.add(activity.currentImg);
        PhotoActivity.openPhotoAlbum(activity,paths,null,0);
    }
}
