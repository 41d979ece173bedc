/*
 * Maps item clicks in the sticker detail popup to fragment actions by index: position 0 likes and
 * position 1 comments.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailFragment;
import com.belnevia.solrifen.spannable.SnsPopupWindow;

public class ExpandStickerItemClickListener implements SnsPopupWindow.OnItemClickListener {

    private final ExpandStickerDetailFragment fragment;

    public ExpandStickerItemClickListener(ExpandStickerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(TitleIconItem item, int position) {
        // Any other position is ignored, and the clicked item itself is never read.
        if (position == 0) {
            fragment.like();
        } else if (position == 1) {
            fragment.comment();
        }
    }
}
