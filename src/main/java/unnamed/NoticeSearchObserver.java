/*
 * Callback for a notice search. A non-empty result becomes one NoteBean in a single-item list, and
 * a null or empty result becomes an empty list. Either way the list goes to the view together with
 * the search key. Errors call onSearchFail with the same key.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.NoteBean;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */
public class NoticeSearchObserver extends ApiClient2.Callback2<TeacherNotice> {

    public final NoticeSearchPresenter presenter;
    public final String category;
    public final int type;
    public final String key;


    public NoticeSearchObserver(NoticeSearchPresenter presenter, String category, int type, String key) {
        super();
        this.presenter = presenter;
        this.category = category;
        this.type = type;
        this.key = key;
    }

    @Override
    public void onSuccess(TeacherNotice teacherSearchNotice) {
        List<NoteBean> list = new ArrayList<>();
        if (teacherSearchNotice != null
                && teacherSearchNotice.getInformations() != null
                && !teacherSearchNotice.getInformations().isEmpty()) {
            NoteBean soBean = new NoteBean();
            soBean.setCategory(category);
            // Any type other than 1 is treated as sent notices.
            if (type == 1) {
                //接收
                soBean.receiveNotices = teacherSearchNotice.getInformations();
            } else {
                //发送
                soBean.sendNotices = teacherSearchNotice.getInformations();
            }
            soBean.setTotalSize(teacherSearchNotice.getTotalSize());
            // More pages exist when the total exceeds one page: totalSize 25 with pageSize 20
            // gives true, and 20 with 20 gives false.
            soBean.setHasMore(teacherSearchNotice.getTotalSize() > teacherSearchNotice.getPageSize());
            list.add(soBean);
        }
        // When mBaseView is null the result, even an empty list, is dropped without notice.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onSearchSuccess(key, list);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onSearchFail(key);
        }
    }

}
