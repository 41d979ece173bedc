/*
 * Starts a report for the captured feed item when any action-sheet item is chosen.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.classmate.ClassmateCircleBaseFragment;

public class ReportSheetClickListener5 implements ActionSheetDialog.OnSheetItemClickListener {
    public final ClassmateCircleBaseFragment classmateCircleBaseFragment;
    public final FreshItem freshItem;

    public ReportSheetClickListener5(ClassmateCircleBaseFragment classmateCircleBaseFragment, FreshItem freshItem) {
this.classmateCircleBaseFragment = classmateCircleBaseFragment;        this.freshItem = freshItem;
    }

    @Override
    public void onClick(int which) {
        // The which index is ignored, so every item in this sheet triggers the same report with
        // the item's freshId.
        classmateCircleBaseFragment.initReport(freshItem.freshId);
    }
}
