/*
 * Opens an action sheet for one education experience entry, with an "edit" item and a red "delete"
 * item. Both item listeners are given this object, which exposes the fragment, the experience and
 * its layout as public fields.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.model.ResumeEduExp;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;

public class EduExpClickListener implements View.OnClickListener {

    public final ResumeFragment fragment;
    public final ResumeEduExp resumeEduExp;
    public final RelativeLayout layout;

    public EduExpClickListener(ResumeFragment fragment, ResumeEduExp resumeEduExp,
    RelativeLayout layout) {
        this.fragment = fragment;
        this.resumeEduExp = resumeEduExp;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // The dialog is built on the fragment's activity, then set up in order: builder, title,
        // items, show.
        ActionSheetDialog sourceDialog = new ActionSheetDialog(fragment.mActivity);
        sourceDialog.builder();
        sourceDialog.setTitle("编辑或删除项目");
        sourceDialog.addSheetItem("编辑", null, new EditItemListener(this));
        sourceDialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, new DeleteEduExperienceClickListener(this));
        sourceDialog.show();
    }
}
