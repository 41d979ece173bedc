/*
 * Turns a TeacherNotice search page into a list for the search view. A non-empty result becomes
 * one NoteBean tagged with the category, holding the notices as received or sent depending on
 * type, plus the total size and a has-more flag. The list, which is empty when nothing matched, is
 * sent with the search key to the presenter's view if one is set. Errors are ignored.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.NoteBean;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchMoreContract;

import java.util.ArrayList;
import java.util.List;

public class NoticeSearchCallback extends ApiClient2.Callback2<TeacherNotice> {
    public final NoticeSearchMorePresenter presenter;
    public final String category;
    public final int type;
    public final String key;

    public NoticeSearchCallback(NoticeSearchMorePresenter presenter, String category, int type, String key) {
        this.presenter = presenter;
        this.category = category;
        this.type = type;
        this.key = key;
    }

    @Override
    public void onSuccess(TeacherNotice teacherNotice) {
        List<NoteBean> list = new ArrayList<>();
        if (teacherNotice != null && teacherNotice.getInformations() != null && !teacherNotice.getInformations().isEmpty()) {
            NoteBean _tmpBean = new NoteBean();
            _tmpBean.setCategory(category);
            // A type of 1 fills receiveNotices; any other value fills sendNotices.
            if (type == 1)
                _tmpBean.receiveNotices = teacherNotice.getInformations();
            else
                _tmpBean.sendNotices = teacherNotice.getInformations();
            _tmpBean.setTotalSize(teacherNotice.getTotalSize());
            // A getPageSize of 20 or more sets hasMore to true; 19 leaves it false.
            _tmpBean.setHasMore(teacherNotice.getPageSize() >= 20);
            list.add(_tmpBean);
        }
        // An empty list is still delivered, so the view learns that the key matched nothing.
        if (presenter.mBaseView != null)
            presenter.mBaseView.onSearchSuccess(key, list);
    }

    @Override
    public void onError(Throwable err) {
    }
}
