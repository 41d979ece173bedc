package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;

/**
 * The owner's "more" in the tao detail title bar: edit, share or take the listing off the shelf.
 */
public class ShelfItemContext implements TitleBar.RightActionClickListener {
    public final TaoDetailFragment fragment;

    public ShelfItemContext(TaoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ActionSheetDialog dialog = new ActionSheetDialog(fragment.getActivity());
        dialog.builder();
        dialog.addSheetItem("编辑", ActionSheetDialog.SheetItemColor.Blue, new SheetItemClickListener4(this));
        dialog.addSheetItem("分享", ActionSheetDialog.SheetItemColor.Blue, new ShareSheetItemClickListener(this));
        dialog.addSheetItem("下架", ActionSheetDialog.SheetItemColor.Blue, new OffShelfSheetListener(this));
        dialog.show();
    }
}
