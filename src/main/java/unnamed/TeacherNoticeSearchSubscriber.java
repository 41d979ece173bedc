/*
 * Source for an RxJava Observable that queries stored notices for the presenter's user and emits
 * the whole result list once, then completes. The query runs synchronously on whatever thread
 * subscribes.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TeacherNoticeDbItem;
import com.belnevia.solrifen.plus.model.TeacherNoticeDbItemDao;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class TeacherNoticeSearchSubscriber implements ObservableOnSubscribe<List<TeacherNoticeDbItem>> {

    public final NoticeSearchPresenter presenter;
    public final String text;

    public TeacherNoticeSearchSubscriber(NoticeSearchPresenter presenter, String text){
        this.presenter = presenter;
        this.text = text;
    }

    @Override
    public void subscribe(ObservableEmitter<List<TeacherNoticeDbItem>> e) {
        // Matches the user's notices with SendFlag 0 whose content contains the text anywhere: the
        // format wraps it in percent signs, so "exam" becomes "%exam%"; results are ordered by
        // InformId descending.
        List<TeacherNoticeDbItem> list = presenter.teacherNoticeDbItemDao.queryBuilder()
                .where(TeacherNoticeDbItemDao.Properties.UserId.eq(presenter.userId),
                        TeacherNoticeDbItemDao.Properties.SendFlag.eq(0),
                        TeacherNoticeDbItemDao.Properties.Content.like(String.format("%%%s%%", text)))
                .orderDesc(TeacherNoticeDbItemDao.Properties.InformId).list();
        // The list is emitted even when empty, so each subscriber gets exactly one list before
        // completion.
        e.onNext(list);
        e.onComplete();
    }

}
