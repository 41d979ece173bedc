package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.receive.NoticeReceiveFragment;

public class NoticeReceiveRefreshListener extends RefreshListener3 {
    public final NoticeReceiveFragment fragment;

    public NoticeReceiveRefreshListener(NoticeReceiveFragment noticeReceiveFragment){
        this.fragment = noticeReceiveFragment;
    }

    /**
     * With an empty adapter there is no last item to load older informs from, so loading more
     * just finishes.
     */
    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        if (fragment.adapter.getData().isEmpty()) {
            refreshLayout.finishLoadmore();
            return;
        }
        // loads the informs older than the last one shown
        int informId = fragment.adapter.getData()
                .get(fragment.adapter.getData().size() - 1).getInformId();
        fragment.presenter.getReceiveInformsFromDb(informId, false, false);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Runs the base refresh handling first, then requests fresh informs from the server.
        super.onRefresh(refreshLayout);
        fragment.presenter.getReceiveInformFromServer();
    }
}
