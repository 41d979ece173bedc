/*
 * Connects a TwinklingRefreshLayout's pull gestures to the fragment's contact search. Loading more
 * advances the fragment's pageNum and refreshing resets it to 1, and both then query the presenter
 * again with the fragment's stored category and keyword.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptorSearchFragment;

public class AcceptorSearchRefreshListener extends RefreshListenerAdapter {
    public final AcceptorSearchFragment fragment;

    public AcceptorSearchRefreshListener(AcceptorSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The page number is raised before the query so that the request fetches the next page,
        // and the new value stays on the fragment for the next call.
        fragment.pageNum++;
        fragment.presenter.searchContact(fragment._category, fragment._keyword, fragment.pageNum);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.pageNum = 1;
        fragment.presenter.searchContact(fragment._category, fragment._keyword, fragment.pageNum);
    }
}
