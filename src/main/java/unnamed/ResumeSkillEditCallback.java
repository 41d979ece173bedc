package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.ui.common.ResumeContainerActivity;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;
import com.belnevia.solrifen.plus.ui.job.scjn.ScjnFragment;

/**
 * "编辑" of a skill row: opens the skill page filled with this skill.
 */
public class ResumeSkillEditCallback implements ActionSheetDialog.OnSheetItemClickListener {
    public final ResumeSkillEditMenuListener menuListener;

    public ResumeSkillEditCallback(ResumeSkillEditMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(int which) {
        menuListener.fragment.startActivityForResult(ResumeContainerActivity.getIntent(menuListener.fragment.mActivity, ScjnFragment.class)
                .putExtra("data", menuListener.skill), ResumeFragment.REQUEST_SCJN);
    }
}
