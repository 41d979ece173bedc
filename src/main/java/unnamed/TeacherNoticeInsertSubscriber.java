/*
 * Saves teacher notices to the local database when the observable is subscribed to. It inserts or
 * replaces all items in one DAO transaction, then emits a single placeholder object and completes.
 */
package unnamed;

import com.belnevia.solrifen.campus.application.MyApplication;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * 教师通知本地缓存插入订阅器
 */
public final class TeacherNoticeInsertSubscriber implements ObservableOnSubscribe<Object> {

  public final List items;

  public TeacherNoticeInsertSubscriber(List items) {
    this.items = items;
  }

  @Override
  public void subscribe(ObservableEmitter<Object> emitter) {
    MyApplication application = MyApplication.getApplication();
    // insertOrReplaceInTx writes the whole list in one transaction, so an item with an existing
    // key overwrites the stored row.
    application.getDaoSession().getTeacherNoticeDbItemDao().insertOrReplaceInTx(items);
    // The emitted object carries no data and only signals that the write finished. If the insert
    // throws, this line is not reached.
    emitter.onNext(new Object());
    emitter.onComplete();
  }
}
