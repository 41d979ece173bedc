package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.ui.common.ResumeContainerActivity;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;
import com.belnevia.solrifen.plus.ui.job.xmjy.XmjyFragment;

/**
 * "编辑" of a project row: opens the project page with the project to edit.
 */
public class XmjySheetClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ResumeProjectMenuListener menuListener;

    public XmjySheetClickListener(ResumeProjectMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(int which) {
        menuListener.fragment.startActivityForResult(ResumeContainerActivity.getIntent(menuListener.fragment.mActivity,
                XmjyFragment.class).putExtra("data", menuListener.project), ResumeFragment.REQUEST_XMJY);
    }
}
