/*
 * On a long press of the sticker detail view, shows a copy popup for the current imprint's
 * content.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailFragment;

public class ExpandStickerLongClickListener implements View.OnLongClickListener {
    public final ExpandStickerDetailFragment fragment;

    public ExpandStickerLongClickListener(ExpandStickerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        if (fragment.imprint != null) {
            CopyPopWindowHelper.showCopyPopWindow(fragment.mActivity, this.fragment.userContentDetail, 0, null, this.fragment.imprint.content, null);
        }
        // Returning true consumes the long press, even when no imprint is loaded, so no ordinary
        // click follows.
        return true;
    }
}
