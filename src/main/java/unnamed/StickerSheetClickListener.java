/*
 * Right-action handler for the sticker detail title bar; each tap calls the fragment's
 * initSheetDialog, which does all the work.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class StickerSheetClickListener implements TitleBar.RightActionClickListener {
    public final ExpandStickerDetailFragment fragment;

    public StickerSheetClickListener(ExpandStickerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.initSheetDialog();
    }
}
