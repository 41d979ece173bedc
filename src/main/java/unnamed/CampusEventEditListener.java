package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.belnevia.solrifen.plus.model.ResumeCampusEvent;
import com.belnevia.solrifen.plus.ui.common.ResumeContainerActivity;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;
import com.belnevia.solrifen.plus.ui.job.xnhd.XnhdFragment;
import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;

/**
 * The edit icon of a campus event row: "编辑" opens the event in XnhdFragment, "删除" asks before
 * deleting it (DeleteActivityClickListener).
 */
public class CampusEventEditListener implements View.OnClickListener, ActionSheetDialog.OnSheetItemClickListener {
    public final ResumeFragment host;
    public final ResumeCampusEvent sectionItem;
    public final RelativeLayout sectionKey;

    public CampusEventEditListener(ResumeFragment host, ResumeCampusEvent sectionItem, RelativeLayout sectionKey) {
        this.host = host;
        this.sectionItem = sectionItem;
        this.sectionKey = sectionKey;
    }

    @Override
    public void onClick(View v) {
        ActionSheetDialog dialog = new ActionSheetDialog(host.mActivity);
        dialog.builder();
        dialog.setTitle("编辑或删除项目");
        dialog.addSheetItem("编辑", null, this);
        dialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, new DeleteActivityClickListener(this));
        dialog.show();
    }

    /** 编辑 */
    @Override
    public void onClick(int which) {
        host.startActivityForResult(ResumeContainerActivity.getIntent(host.mActivity, XnhdFragment.class)
                .putExtra("data", sectionItem), ResumeFragment.REQUEST_XNHD);
    }
}
