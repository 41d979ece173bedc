/*
 * Handles each page of focus-media search results for the list fragment. It appends the page to
 * the accumulated search list and switches to an empty-state view when nothing has been found.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.FocusMedia;
import com.belnevia.solrifen.user.homepage.focusmedia.FocusMediaListFragment;
import com.belnevia.solrifen.widget.recyclerview.wrapper.EmptyWrapper;

import java.util.List;

public class FocusMediaSearchObserver extends ApiErrorSubscriber<List<FocusMedia>> {
    public final FocusMediaListFragment listFragment;

    public FocusMediaSearchObserver(FocusMediaListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onNextDo(List<FocusMedia> data) {
        // Runs before the null check, so the refresh or load-more indicator stops even when no
        // data arrives.
        listFragment.wrapper.finishRefreshOrLoadMore(false);
        if (data == null) {
            return;
        }
        listFragment.wrapper.updateLoadMoreState(data.size());
        listFragment.searchPageNo++;
        listFragment.searchList.addAll(data);
        // The check is on the accumulated list, so an empty later page keeps the existing rows.
        // The empty layout appears only when nothing has accumulated at all.
        if (listFragment.searchList.size() == 0) {
            EmptyWrapper emptyWrapper = new EmptyWrapper<FocusMedia>(listFragment.searchAdapter);
            emptyWrapper.setEmptyView(R.layout.item_contact_empty_people_search);
            listFragment.searchRecyclerView.setAdapter(emptyWrapper);
        } else {
            listFragment.searchAdapter.notifyDataSetChanged();
        }
    }
}
