package unnamed;

import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;
import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;

/**
 * "修改" in the resume avatar sheet: offers camera or album for a new avatar.
 */
public class EditAvatarListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ResumeFragment fragment;

    public EditAvatarListener(ResumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int which) {
        fragment.showAvatarDialog();
    }
}
