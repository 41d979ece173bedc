/*
 * Answers an action-sheet item by opening the file album picker from the publish fragment's
 * activity; the item index is ignored.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;

import java.util.ArrayList;

public class AlbumSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final TeacherNotifyPublishFragment fragment;

    public AlbumSheetListener(TeacherNotifyPublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int which) {
        // The picker and the follow-up runnable get the same list instance, so both work on one
        // list.
        ArrayList attachment = new ArrayList<>();
        PageHelper.openFileAblum(this.fragment.getActivity(), attachment, new AttachmentAddRunnable(this, attachment));
    }
}
