/*
 * Action-sheet handler that shares the shelf fragment's mTodayTao through ShareUtils. Every item
 * does the same, since the type argument is ignored.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.utils.ShareUtils;

public class ShareSheetItemClickListener implements ActionSheetDialog.OnSheetItemClickListener {
  public final ShelfItemContext shelfContext;

  public ShareSheetItemClickListener(ShelfItemContext shareSheetItemClickListener) {
    shelfContext = shareSheetItemClickListener;
  }

  @Override
  public void onClick(int type) {
    ShareUtils.shareTao(shelfContext.fragment.getActivity(), shelfContext.fragment.mTodayTao);
  }
}
