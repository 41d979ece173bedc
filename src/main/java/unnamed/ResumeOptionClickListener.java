/*
 * Action-sheet item handler that opens the option editor for the resume language held by the
 * owning listener.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.ui.common.ResumeContainerActivity;
import com.belnevia.solrifen.plus.ui.job.option.OptionFragment;

public class ResumeOptionClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ResumeLangEditClickListener owner;

    public ResumeOptionClickListener(ResumeLangEditClickListener resumeLangEditClickListener) {
        this.owner = resumeLangEditClickListener;
    }

    @Override
    public void onClick(int i) {
        // Item index i is ignored, so every item opens the same screen, with option_type 0 and
        // request code 20. The fragment's onActivityResult must match code 20 to receive the
        // edited value.
        owner.fragment.startActivityForResult(ResumeContainerActivity.getIntent(this.owner.fragment.mActivity, OptionFragment.class).putExtra("data", this.owner.resumeLang).putExtra("option_type", 0), 20);
    }
}
