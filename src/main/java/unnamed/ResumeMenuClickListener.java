/*
 * Click handler for one internship entry of a resume that opens an action sheet with an edit item
 * and a red delete item. Each item's listener is built from this object, which carries the
 * fragment, the ResumeIntern and the row layout on to them.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.model.ResumeIntern;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;

public class ResumeMenuClickListener implements View.OnClickListener {
    public final ResumeFragment fragment;
    public final ResumeIntern resumeIntern;
    public final RelativeLayout itemLayout;

    public ResumeMenuClickListener(ResumeFragment fragment, ResumeIntern resumeIntern, RelativeLayout itemLayout) {
        this.fragment = fragment;
        this.resumeIntern = resumeIntern;
        this.itemLayout = itemLayout;
    }
@Override
public void onClick(View v) {
    // The sheet is tied to the fragment's activity, so it appears over that screen.
    ActionSheetDialog sheetDialog = new ActionSheetDialog(fragment.mActivity);
    sheetDialog.builder();
    sheetDialog.setTitle("编辑或删除项目");
    sheetDialog.addSheetItem("编辑", null,new ResumeSxjlClickListener(this));
    sheetDialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red,new ResumeSxjlDeleteConfirmListener2(this));
    sheetDialog.show();
}


}
