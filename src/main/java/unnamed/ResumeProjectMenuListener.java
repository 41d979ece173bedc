/*
 * Opens an action sheet for one resume project, with an edit item and a red delete item. Each
 * item's listener receives this object, which carries the fragment, the project and the layout for
 * the chosen action.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.model.ResumeProject;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;

public class ResumeProjectMenuListener implements View.OnClickListener {
    public final ResumeFragment fragment;
    public final ResumeProject project;
    public final RelativeLayout layout;

    public ResumeProjectMenuListener(ResumeFragment fragment, ResumeProject project, RelativeLayout layout) {
        this.fragment = fragment;
        this.project = project;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built and titled before its items are added, and it is shown last.
        ActionSheetDialog modeDialog = new ActionSheetDialog(fragment.mActivity);
        modeDialog.builder();
        modeDialog.setTitle("编辑或删除项目");
        modeDialog.addSheetItem("编辑", null,
                new XmjySheetClickListener(this));
        modeDialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red,
                new DeleteExperienceClickListener(this));
        modeDialog.show();
    }
}
