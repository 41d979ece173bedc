package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.widget.DialogUtils;

/**
 * "删除" in a certificate row's action sheet: asks for confirmation; the confirm button
 * (DeleteSectionClickListener5) deletes the row (section "10").
 */
public class ResumeSectionItemHandler implements ActionSheetDialog.OnSheetItemClickListener {
    public final ResumeItemActionListener middle;

    public ResumeSectionItemHandler(ResumeItemActionListener middle) {
        this.middle = middle;
    }

    @Override
    public void onClick(int which) {
        DialogUtils.showConfirmDialog(middle.fragment.mActivity, "删除此条技能证书？", "删除",
                new DeleteSectionClickListener5(this)).show();
    }
}
