/*
 * On a click on a resume language entry, opens an action sheet that offers to edit or delete it.
 * Each choice goes to its own listener, which is given this object so it can reach the fragment,
 * the entry and its layout.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.model.ResumeLang;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;

public class ResumeLangEditClickListener implements View.OnClickListener {
    public final ResumeFragment fragment;
    public final RelativeLayout layout;
    public final ResumeLang resumeLang;

    public ResumeLangEditClickListener(ResumeFragment fragment, ResumeLang resumeLang, RelativeLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
        this.resumeLang = resumeLang;
    }

    @Override
    public void onClick(View v) {
        ActionSheetDialog dialog = new ActionSheetDialog(fragment.mActivity);
        dialog.builder();
        // The Chinese labels read: edit or delete item as the title, then edit, then delete.
        dialog.setTitle("编辑或删除项目");
        dialog.addSheetItem("编辑", null, new ResumeOptionClickListener(this));
        // Delete is drawn in red to set it apart from edit.
        dialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, new DeleteSheetCallback(this));
        dialog.show();
    }
}
