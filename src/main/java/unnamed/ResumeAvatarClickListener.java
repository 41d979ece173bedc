/*
 * Action-sheet handler on the resume screen that opens the avatar dialog for any sheet item, since
 * the index is ignored.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;

public class ResumeAvatarClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final ResumeFragment owner;

    public ResumeAvatarClickListener(ResumeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(int which) {
        owner.showAvatarDialog();
    }
}
