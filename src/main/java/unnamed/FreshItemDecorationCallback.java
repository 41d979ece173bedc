/*
 * Supplies section decoration with the FreshItem at a list position, read from the activity's
 * freshItemList.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.SectionItemDecoration;
import com.belnevia.solrifen.user.homepage.OperateActivity;

public class FreshItemDecorationCallback implements SectionItemDecoration.DecorationCallback {

    public final OperateActivity activity;

    public FreshItemDecorationCallback(OperateActivity activity) {
        this.activity = activity;
    }

    @Override
    public FreshItem getFreshItem(int itemPosition) {
        // Positions at or past the end of the list yield null instead of throwing: for example,
        // position 5 with five items returns null.
        if (activity.freshItemList.size() <= itemPosition) {
            return null;
        }
        return activity.freshItemList.get(itemPosition);
    }
}
