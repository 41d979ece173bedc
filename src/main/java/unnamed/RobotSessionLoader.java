/*
 * On subscription, loads one page of the current user's robot sessions from the database, emits it
 * once and completes.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.model.RobotSession;
import com.belnevia.solrifen.plus.model.RobotSessionDao;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Collections;
import java.util.List;

public class RobotSessionLoader implements ObservableOnSubscribe<List<RobotSession>> {
    public final RobotPresenter presenter;
    public final int page;

    public RobotSessionLoader(RobotPresenter robotPresenter, int i) {
        presenter = robotPresenter;
        page = i;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<List<RobotSession>> e) throws Exception {
        // The page size is 20: page 0 takes the 20 newest sessions by time, and page 1 skips 20
        // and takes the next 20.
        List<RobotSession> list = presenter.robotSessionDao.queryBuilder().
                where(RobotSessionDao.Properties.User.eq(RobotPresenter.userNameOf(presenter))).
                offset(page * 20).limit(20).orderDesc(RobotSessionDao.Properties.Time).list();

        // The query sorts newest first, so reversing puts each page oldest to newest. If the query
        // throws, RxJava delivers the exception as onError.
        Collections.reverse(list);
        e.onNext(list);
        e.onComplete();
    }
}
