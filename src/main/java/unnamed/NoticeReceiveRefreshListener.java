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
     * Requires at least one item in the adapter; with an empty list, get(size - 1) becomes get(-1)
     * and throws.
     */
    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        // loads the informs older than the last one shown
        int informId = ((TeacherNotice.InformationEntity) fragment.adapter.getData()
                .get(fragment.adapter.getData().size() - 1)).getInformId();
        fragment.presenter.getReceiveInformsFromDb(informId, false, false);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Runs the base refresh handling first, then requests fresh informs from the server.
        super.onRefresh(refreshLayout);
        fragment.presenter.getReceiveInformFromServer();
    }
}
