package unnamed;

import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

/**
 * Pull-to-refresh listener that pages the sticker detail fragment's comments; refresh does
 * nothing.
 */
public class ExpandStickerRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {
    public final ExpandStickerDetailFragment fragment;

    public ExpandStickerRefreshListener(ExpandStickerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // The last loaded comment's timeValue is the cursor for the next page; an empty list keeps
        // the fragment's previous timeValue.
        if (!ListUtils.isEmpty(fragment.commentList)) {
            fragment.timeValue = fragment.commentList.get(fragment.commentList.size() - 1).timeValue;
        }
        fragment.presenter.getExpandCommentList(fragment.noteId,fragment.timeValue);
    }
}
