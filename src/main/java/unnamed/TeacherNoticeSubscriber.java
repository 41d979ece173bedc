package unnamed;

import com.belnevia.solrifen.plus.model.TeacherNoticeDbItem;
import com.belnevia.solrifen.plus.model.TeacherNoticeDbItemDao;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class TeacherNoticeSubscriber implements ObservableOnSubscribe<List<TeacherNoticeDbItem>>{
    public final NoticeReceivePresenter presenter;
    public final int informId;

    public TeacherNoticeSubscriber(NoticeReceivePresenter noticeReceivePresenter, int i) {
        this.presenter = noticeReceivePresenter;
        this.informId = i;
    }

    @Override
    public void subscribe(ObservableEmitter<List<TeacherNoticeDbItem>> observableEmitter) throws Exception {
        // At most 20 items for the current user, with SendFlag 1 and InformId strictly below
        // informId, highest InformId first. Passing the smallest id already loaded never returns a
        // row twice.
        observableEmitter.onNext(this.presenter.teacherNoticeDbItemDao.queryBuilder().where(TeacherNoticeDbItemDao.Properties.UserId.eq(this.presenter.userId), TeacherNoticeDbItemDao.Properties.SendFlag.eq(1), TeacherNoticeDbItemDao.Properties.InformId.lt(this.informId)).limit(20).orderDesc(TeacherNoticeDbItemDao.Properties.InformId).list());
        // Emits exactly one list, which may be empty, then completes.
        observableEmitter.onComplete();
    }
}
