/*
 * Loads a page of stored teacher notices as an RxJava source. On subscription it queries the
 * presenter's DAO synchronously on the subscribing thread, emits one list, then completes. Each
 * call returns up to 20 rows with InformId below maxInformId, newest first, so passing the lowest
 * id from the previous page continues the list.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TeacherNoticeDbItem;
import com.belnevia.solrifen.plus.model.TeacherNoticeDbItemDao;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * 数据库里面的通知消息
 */
public class TeacherNoticeLoader implements ObservableOnSubscribe<List<TeacherNoticeDbItem>> {
    public final NoticeSendPresenter presenter;
    public final int maxInformId;

    public TeacherNoticeLoader(NoticeSendPresenter presenter, int maxInformId) {
        this.presenter = presenter;
        this.maxInformId = maxInformId;
    }


    @Override
    public void subscribe(ObservableEmitter<List<TeacherNoticeDbItem>> emitter) {
        // Rows must match the presenter's userId and have SendFlag 0. An empty result is emitted
        // as the list returned, followed by completion.
        List<TeacherNoticeDbItem> l = presenter.teacherNoticeDbItemDao.queryBuilder()
                .where(TeacherNoticeDbItemDao.Properties.UserId.eq(presenter.userId),
                        TeacherNoticeDbItemDao.Properties.SendFlag.eq(0),
                        TeacherNoticeDbItemDao.Properties.InformId.lt(maxInformId))
                .limit(20)
                .orderDesc(TeacherNoticeDbItemDao.Properties.InformId)
                .list();

        emitter.onNext(l);
        emitter.onComplete();
    }
}
