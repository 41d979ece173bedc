package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.classmate.ClassmateCircleBaseFragment;

public class CollectSheetClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final ClassmateCircleBaseFragment this$0;

    public final FreshItem val$freshItem;

    public final int val$position;

    /**
     * The position and item are fixed when the sheet is built. The click acts on them even if the
     * list changed since then.
     */
    public CollectSheetClickListener(ClassmateCircleBaseFragment classmatecirclebasefragment, int i, FreshItem freshitem) {
        this$0 = classmatecirclebasefragment;
        val$position = i;
        val$freshItem = freshitem;
    }

    @Override
    public void onClick(int i) {
        // "DO" is passed as the action string, together with the stored item's freshId.
        this$0.presenter.getCollect(val$position, val$freshItem.freshId, "DO", val$freshItem);
    }
}
