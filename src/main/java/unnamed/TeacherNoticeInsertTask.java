/*
 * Observable source that writes the given teacher notices to the database in one transaction, then
 * emits one placeholder object and completes.
 */
package unnamed;

import com.belnevia.solrifen.campus.application.MyApplication;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class TeacherNoticeInsertTask implements ObservableOnSubscribe<Object> {
    public final List teacherNotices;

    public TeacherNoticeInsertTask(List teacherNotices) {
        this.teacherNotices = teacherNotices;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        // insertOrReplaceInTx replaces rows that have the same key; an exception thrown here is
        // delivered through Observable.create as onError.
        MyApplication.getApplication().getDaoSession().getTeacherNoticeDbItemDao().insertOrReplaceInTx(teacherNotices);
        // A plain Object is emitted because RxJava 2 does not allow null items.
        emitter.onNext(new Object());
        emitter.onComplete();
    }
}
