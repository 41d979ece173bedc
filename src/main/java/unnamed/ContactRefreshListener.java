/*
 * Drives paging for ContactFragment from a TwinklingRefreshLayout. A pull-to-refresh reloads from
 * the start, and load-more fetches further followers. isRefreshData is set before each request so
 * the fragment knows which kind of result is arriving.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.contact.contact.ContactFragment;

public class ContactRefreshListener extends NetworkRefreshListener {

    public final ContactFragment fragment;

    public ContactRefreshListener(ContactFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        fragment.isRefreshData = false;
        // In the teacher edition, refresh loads frequent contacts instead of followers, so
        // load-more sends no request at all.
        if (!fragment.isTeacherVersionWorkEdition) {
            // The offset is the number of users already held, so the next page follows the last
            // loaded entry; refresh passes 0 instead.
            fragment.presenter.getFollowers(fragment.mUserCompleteList.size());
        }
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.isRefreshData = true;
        fragment.presenter.getDiscover();
        if (fragment.isTeacherVersionWorkEdition) {
            fragment.presenter.getFrequentContacts(true);
        } else {
            fragment.presenter.getStatistic();
            fragment.presenter.getFollowers(0);
        }
    }
}
