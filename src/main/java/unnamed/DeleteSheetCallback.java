package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.widget.DialogUtils;

/**
 * "删除" in a resume language row's action sheet: asks for confirmation; the confirm button
 * (DeleteSectionClickListener2) deletes the row (section "4").
 */
public class DeleteSheetCallback implements ActionSheetDialog.OnSheetItemClickListener {
    public final ResumeLangEditClickListener item;

    public DeleteSheetCallback(ResumeLangEditClickListener item) {
        this.item = item;
    }

    @Override
    public void onClick(int which) {
        DialogUtils.showConfirmDialog(item.fragment.mActivity, "删除此条语言能力？", "删除",
                new DeleteSectionClickListener2(this)).show();
    }
}
