/*
 * Action sheet handler that opens TaoPublish for the fragment's current mTodayTao.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;

public class SheetItemClickListener4 implements ActionSheetDialog.OnSheetItemClickListener {
    public final ShelfItemContext context;

    public SheetItemClickListener4(ShelfItemContext context) {
        this.context = context;
    }

    /**
     * The chosen item index is ignored.
     */
    @Override
    public void onClick(int which) {
        MampUrlRouter.openTaoPublish(context.fragment.getActivity(), context.fragment.mTodayTao);
    }
}
