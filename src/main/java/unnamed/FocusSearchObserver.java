/*
 * Handles a page of focus-search results. It always finishes the refresh or load-more first, then
 * ignores a null list. It disables load-more for short pages, shows an empty-state adapter when
 * nothing has been found at all, and otherwise appends the page.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.activity.FocusActivity;
import com.belnevia.solrifen.widget.recyclerview.wrapper.EmptyWrapper;

import java.util.List;

 public class FocusSearchObserver extends ApiErrorSubscriber<List<UserComplete>> {

    public final FocusActivity activity;

    public FocusSearchObserver(FocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextDo(List<UserComplete> list) {
        activity.wrapper.finishRefreshOrLoadMore(false);
        if(list == null)
            return;
        // Pages of fewer than 20 are treated as the last. For example, 12 results turn load-more
        // off and those 12 are still appended below.
        if(list.size() < 20)
            activity.refreshLayout.setEnableLoadmore(false);
        if(list.size() == 0) {
            // The empty view replaces the adapter only when the accumulated list is empty, so an
            // empty later page keeps earlier results on screen.
            if(activity.searchFocusList.size() == 0) {
                EmptyWrapper emptyWrapper = new EmptyWrapper(activity.searchFocusAdapter);
                emptyWrapper.setEmptyView(R.layout.item_contact_empty_people_search);
                activity.searchRecyclerView.setAdapter(emptyWrapper);
            }
        } else {
            activity.searchFocusList.addAll(list);
            // getAdapter() is used because an earlier empty search may have set an EmptyWrapper.
            activity.searchRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
