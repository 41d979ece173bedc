/*
 * Click handler for a resume certificate item: it shows an action sheet titled to edit or delete
 * the item. Its edit and delete entries pass this listener, and through it the fragment,
 * certificate and layout, to their own handlers.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.model.ResumeCert;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;

public class ResumeItemActionListener implements View.OnClickListener {
    public final ResumeFragment fragment;
    public final ResumeCert resumeCert;
    public final RelativeLayout layout;
    
    public ResumeItemActionListener(ResumeFragment fragment, ResumeCert resumeCert, RelativeLayout layout) {
        this.fragment = fragment;
        this.resumeCert = resumeCert;
        this.layout = layout;
    }
    
    @Override
    public void onClick(View v) {
        // 显示编辑 和 删除选项
        ActionSheetDialog dialog = new ActionSheetDialog(fragment.mActivity);
        dialog.builder();
        dialog.setTitle("编辑或删除项目");
        dialog.addSheetItem("编辑", null, new ResumeEditClickListener(this));

        // The delete entry is drawn in red, while the edit entry passes null for the default
        // colour.
        dialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, new ResumeSectionItemHandler(this));
        dialog.show();
    }
}
