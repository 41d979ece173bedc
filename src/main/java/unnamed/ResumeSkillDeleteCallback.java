package unnamed;

import android.view.View;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.widget.DialogUtils;

/**
 * "删除" in a skill row's action sheet: asks for confirmation, then deletes the row (section "9").
 */
public class ResumeSkillDeleteCallback implements ActionSheetDialog.OnSheetItemClickListener {
    public final ResumeSkillEditMenuListener menuListener;

    public ResumeSkillDeleteCallback(ResumeSkillEditMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(int which) {
        DialogUtils.showConfirmDialog(menuListener.fragment.mActivity, "删除此条个人技能？", "删除",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        menuListener.fragment.presenter.deleteSectionSqe(menuListener.layout, "9", menuListener.skill.seqNum);
                    }
                }).show();
    }
}
