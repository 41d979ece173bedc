package unnamed;

import com.belnevia.solrifen.plus.model.TeacherNoticeDbItem;
import com.belnevia.solrifen.plus.model.TeacherNoticeDbItemDao;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class GroupSearchSubscriber implements ObservableOnSubscribe<List<TeacherNoticeDbItem>> {

    public final NoticeSearchPresenter presenter;
    public final String text;

    public GroupSearchSubscriber(NoticeSearchPresenter presenter, String text){
        this.presenter = presenter;
        this.text = text;
    }

    @Override
    public void subscribe(ObservableEmitter<List<TeacherNoticeDbItem>> e) {
        // Matches this user's sent notices (SendFlag 1) whose content contains the text anywhere. %%
        // yields a literal %, so "ab" becomes %ab%. Highest InformId first.
        List<TeacherNoticeDbItem> list = presenter.teacherNoticeDbItemDao.queryBuilder()
                .where(TeacherNoticeDbItemDao.Properties.UserId.eq(presenter.userId),
                        TeacherNoticeDbItemDao.Properties.SendFlag.eq(1),
                        TeacherNoticeDbItemDao.Properties.Content.like(String.format("%%%s%%", text)))
                .orderDesc(TeacherNoticeDbItemDao.Properties.InformId).list();
        // Emits exactly one list, possibly empty, then completes.
        e.onNext(list);
        e.onComplete();
    }

}
