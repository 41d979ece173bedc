/*
 * An action-sheet item handler that ignores which item index was clicked and always opens the
 * sticker detail fragment's edit dialog through editAlertDialog.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailFragment;

//点击编辑
public class ExpandStickerEditClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ExpandStickerDetailFragment fragment;

    public ExpandStickerEditClickListener(ExpandStickerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int which) {
        fragment.editAlertDialog();
    }
}
