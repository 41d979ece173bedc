/*
 * Turns notice records read from the local database into information entities and hands them to
 * the notice-send view, passing along whether the load was a refresh.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.model.TeacherNoticeDbItem;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.send.NoticeSendContract;

import java.util.ArrayList;
import java.util.List;

public class TeacherNoticeDbSubscriber extends ApiErrorSubscriber<List<TeacherNoticeDbItem>> {
    public final NoticeSendPresenter presenter;
    public final boolean isRefresh;
    public final boolean isLoadMore;

    public TeacherNoticeDbSubscriber(NoticeSendPresenter noticeSendPresenter, boolean isRefresh, boolean isLoadMore) {
        presenter = noticeSendPresenter;
        this.isRefresh = isRefresh;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onNextDo(List<TeacherNoticeDbItem> list) {
        // With no attached view the result is dropped and nothing is converted.
        if (presenter.mBaseView != null) {
            // The list is presized to the input count and item order is kept, so the view shows
            // entries in database order.
            List<TeacherNotice.InformationEntity> arrayList = new ArrayList<>(list.size());
            for (TeacherNoticeDbItem informationEntity2 : list) {
                arrayList.add(informationEntity2.getInformationEntity());
            }
            presenter.mBaseView.showInformFromDb(arrayList, isRefresh);
            if (isLoadMore) {
                return;
            }
        }
    }
}
