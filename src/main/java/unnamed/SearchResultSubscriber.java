/*
 * Delivers notice search results to the presenter's view. The result holds two lists, with read
 * items at index 0 and unread items at index 1. Each database item is converted to its
 * InformationEntity, keeping the order, and both lists are handed to showSearchResult.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.model.TeacherNoticeDbItem;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchContract;

import java.util.ArrayList;
import java.util.List;

public class SearchResultSubscriber extends ApiErrorSubscriber<List<List<TeacherNoticeDbItem>>> {
    public final NoticeSearchPresenter presenter;

    public SearchResultSubscriber(NoticeSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<List<TeacherNoticeDbItem>> result) {
        // result needs at least two entries; a shorter list throws IndexOutOfBoundsException here.
        List<TeacherNoticeDbItem> readList = result.get(0);
        List<TeacherNoticeDbItem> unReadList = result.get(1);
        // Sized to the source lists because each item yields exactly one entity; for example,
        // three read items give a three-entry readData.
        List<TeacherNotice.InformationEntity> readData = new ArrayList<>(readList.size());
        List<TeacherNotice.InformationEntity> unReadData = new ArrayList<>(unReadList.size());
        for (TeacherNoticeDbItem item : readList) {
            readData.add(item.getInformationEntity());
        }
        for (TeacherNoticeDbItem item : unReadList) {
            unReadData.add(item.getInformationEntity());
        }
        // Delivery is skipped when the presenter has no view, and the converted lists are then
        // dropped.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showSearchResult(readData, unReadData);
        }
    }
}
