/*
 * Loads one page of stored chat replies for the presenter's user as the source of an RxJava
 * Observable, emitting a single list and then completing.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.model.BoyaChatReplyDbItem;
import com.belnevia.solrifen.plus.model.BoyaChatReplyDbItemDao;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Collections;
import java.util.List;

public class ChatReplyLoader implements ObservableOnSubscribe<List<BoyaChatReplyDbItem>> {

    public final TeacherBoyaPresenter presenter;

    public ChatReplyLoader(TeacherBoyaPresenter teacherBoyaPresenter) {
        this.presenter = teacherBoyaPresenter;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<List<BoyaChatReplyDbItem>> e) {
        // Ordering by time descending with limit 20 picks the 20 newest rows strictly older than
        // startTime; with times 1 to 30 and startTime 25 it returns 24 down to 5.
        List<BoyaChatReplyDbItem> list = presenter.dao.queryBuilder()
                .where(BoyaChatReplyDbItemDao.Properties.UserId.eq(presenter.userId),
                        BoyaChatReplyDbItemDao.Properties.Time.lt(presenter.startTime))
                .limit(20)
                .orderDesc(BoyaChatReplyDbItemDao.Properties.Time)
                .list();
        // Reversal puts the page back in oldest-first order, so that example emits 5 up to 24;
        // with no matching rows an empty list is emitted.
        Collections.reverse(list);
        e.onNext(list);
        e.onComplete();
    }
}
