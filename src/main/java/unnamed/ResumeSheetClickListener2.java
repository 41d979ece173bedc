/*
 * When any action sheet item is picked, opens XnzwFragment inside ResumeContainerActivity. The
 * duty from the wrapped click listener is passed as the "data" extra.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.ui.common.ResumeContainerActivity;
import com.belnevia.solrifen.plus.ui.job.xnzw.XnzwFragment;

public class ResumeSheetClickListener2 implements ActionSheetDialog.OnSheetItemClickListener {
    public final ResumeDutyClickListener dutyClickListener;

    public ResumeSheetClickListener2(ResumeDutyClickListener resumeDutyClickListener){
        dutyClickListener = resumeDutyClickListener;
    }

    @Override
    public void onClick(int which) {
        // The item index is ignored, so every choice does the same thing. The result comes back to
        // the fragment under request code 22.
        dutyClickListener.fragment.startActivityForResult(ResumeContainerActivity.getIntent(dutyClickListener.fragment.mActivity,
                XnzwFragment.class).putExtra("data", dutyClickListener.duty),22);
    }
}
