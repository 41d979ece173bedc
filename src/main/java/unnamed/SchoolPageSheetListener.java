/*
 * On a sheet item click, opens the photo viewer for the activity's current image, passed as a
 * one-element list starting at index 0; the clicked index is ignored.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.user.homepage.SchoolPageEditActivity;

import java.util.ArrayList;
import java.util.List;

public class SchoolPageSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final SchoolPageEditActivity activity;

    public SchoolPageSheetListener(SchoolPageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        List<String> list = new ArrayList<>();
        // Reads currentImg at click time, so the viewer shows whichever image is current then.
        list.add(activity.currentImg);
        PhotoActivity.openPhotoAlbum(activity, list, null, 0);
    }
}
