/*
 * Appends one loaded page of tribe members to the SeeAllTribeMemberFragment's list and refreshes
 * the fragment's header/footer adapter wrapper.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TribeUserVo;
import com.belnevia.solrifen.plus.ui.welcomenew.SeeAllTribeMemberFragment;

import java.util.List;

public class TribeMemberCallback extends ApiErrorSubscriber<List<TribeUserVo>> {

    public final SeeAllTribeMemberFragment fragment;

    public TribeMemberCallback(SeeAllTribeMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNextDo(List<TribeUserVo> items) {
        // If the fragment's wrapper or list is null, the whole result is skipped.
        if (fragment.wrapper != null && fragment.list != null) {

            // Refresh or load-more is finished before the null check on items, so the indicator
            // stops even when no page arrives.
            fragment.wrapper.finishRefreshOrLoadMore(false);
            if (items == null) {
                return;
            }
            // The page size is reported to the wrapper's load-more state before the items are
            // appended; each page is added to the end, so pages accumulate.
            fragment.wrapper.updateLoadMoreState(items.size());

            fragment.list.addAll(items);
            fragment.headerAndFooterWrapper.notifyDataSetChanged();
        }
    }
}
