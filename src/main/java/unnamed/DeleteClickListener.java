package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.widget.DialogUtils;

/**
 * "删除" in a resume campus-duty row's action sheet: asks for confirmation; the confirm button
 * (DeleteSectionClickListener4) deletes the row (section "6").
 */
public class DeleteClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ResumeDutyClickListener parent;

    public DeleteClickListener(ResumeDutyClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(int which) {
        DialogUtils.showConfirmDialog(parent.fragment.mActivity, "删除此条校内职务？", "删除",
                new DeleteSectionClickListener4(this)).show();
    }
}
