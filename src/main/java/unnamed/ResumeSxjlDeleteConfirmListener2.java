package unnamed;

import android.view.View;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.widget.DialogUtils;

/**
 * "删除" in an internship row's action sheet: asks for confirmation, then deletes the row
 * (section "3").
 */
public class ResumeSxjlDeleteConfirmListener2 implements ActionSheetDialog.OnSheetItemClickListener {
    public final ResumeMenuClickListener menuListener;

    public ResumeSxjlDeleteConfirmListener2(ResumeMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(int which) {
        DialogUtils.showConfirmDialog(menuListener.fragment.mActivity, "删除此条实习经历？", "删除",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        menuListener.fragment.presenter.deleteSectionSqe(menuListener.itemLayout, "3",
                                menuListener.resumeIntern.getSeqNum());
                    }
                }).show();
    }
}
