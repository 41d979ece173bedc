/*
 * Action sheet item handler for the teacher mine fragment that starts image picking through
 * ImageFileHelper with the fragment's activity, whatever item index was tapped.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.ui.teacher.mine.TeacherMineFragment;

public class MineSheetClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final TeacherMineFragment fragment;

    public MineSheetClickListener(TeacherMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int which) {
        ImageFileHelper.pickImage(this.fragment.getNotNullActivity());
    }
}
