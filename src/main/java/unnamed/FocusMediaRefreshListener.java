package unnamed;

import com.belnevia.solrifen.user.homepage.focusmedia.FocusMediaListFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

/**
 * Paging of the followed-media list: pull-to-refresh is off; loading more fetches the next page,
 * of the search results while a keyword is set, else of the whole list.
 */
public class FocusMediaRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {
    public final FocusMediaListFragment fragment;

    public FocusMediaRefreshListener(FocusMediaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        if (fragment.keyWords != null && !fragment.keyWords.isEmpty()) {
            fragment.getSearchMyMediaList(fragment.keyWords);
        } else {
            fragment.getMyMediaList();
        }
    }
}
