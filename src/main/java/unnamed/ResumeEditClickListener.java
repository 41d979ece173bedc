package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.ui.common.ResumeContainerActivity;
import com.belnevia.solrifen.plus.ui.job.option.OptionFragment;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;

/**
 * "编辑" of a certificate row: opens the option page for certificates (option_type 1) with it.
 */
public class ResumeEditClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ResumeItemActionListener owner;

    public ResumeEditClickListener(ResumeItemActionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(int which) {
        owner.fragment.startActivityForResult(ResumeContainerActivity.getIntent(owner.fragment.mActivity, OptionFragment.class)
                .putExtra("data", owner.resumeCert).putExtra("option_type", 1), ResumeFragment.REQUEST_JNZS);
    }
}
