/*
 * Drives paging for the sent-notice list. Pull-to-refresh resets the fragment's pageNum to 1, and
 * load-more increments it. Either way the presenter is then asked for that page with a page size
 * of 15.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.send.NoticeSendFragment;

public class NoticeSendRefreshListener extends RefreshListener3 {
    public final NoticeSendFragment fragment;

    public NoticeSendRefreshListener(NoticeSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        NoticeSendFragment target = this.fragment;
        // The page number is advanced before the request, so after a refresh the first load-more
        // asks for page 2.
        target.pageNum = target.pageNum + 1;
        target = this.fragment;
        target.presenter.getSendInformFromServer(String.valueOf(target.pageNum), String.valueOf(15));
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // The base refresh handling runs first, then page 1 is requested again from the server.
        super.onRefresh(refreshLayout);
        this.fragment.pageNum = 1;
        NoticeSendFragment target = this.fragment;
        target.presenter.getSendInformFromServer(String.valueOf(target.pageNum), String.valueOf(15));
    }
}
