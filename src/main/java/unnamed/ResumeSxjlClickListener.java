/*
 * Handles a pick in an action sheet opened from the resume menu. It starts a
 * ResumeContainerActivity hosting SxjlFragment and passes the menu's resumeIntern under the "data"
 * extra.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.ui.common.ResumeContainerActivity;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;
import com.belnevia.solrifen.plus.ui.job.sxjl.SxjlFragment;

public class ResumeSxjlClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ResumeMenuClickListener menu;

    public ResumeSxjlClickListener(ResumeMenuClickListener menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(int which) {
        ResumeFragment fragment = menu.fragment;
        // The result comes back to ResumeFragment under request code 19. The sheet index in which
        // does not change which screen opens.
        fragment.startActivityForResult(
                ResumeContainerActivity.getIntent(
                        fragment.mActivity, SxjlFragment.class
                ).putExtra("data", menu.resumeIntern),
                19);
    }
}
