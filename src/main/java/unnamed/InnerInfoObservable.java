/*
 * Loads one page of stored inner messages for the user id cached under "user_id", emits it once,
 * then completes. A page holds at most 20 rows, limited to sender types 0 or 1.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.campus.application.MyApplication;
import com.belnevia.solrifen.plus.model.InnerInfo;
import com.belnevia.solrifen.plus.model.InnerInfoDao;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Collections;
import java.util.List;

public class InnerInfoObservable implements ObservableOnSubscribe<List<InnerInfo>> {

  @Override
  public void subscribe(@NonNull ObservableEmitter<List<InnerInfo>> emitter) throws
    Exception {
    InnerInfoDao mInnerInfoDao =
      MyApplication.getApplication().getDaoSession().getInnerInfoDao();
    String userId = SPCacheUtil.getString("user_id", "");
    // 按时间倒序分页查询，再翻转为正序
    List<InnerInfo> infos =
      mInnerInfoDao.queryBuilder().where(InnerInfoDao.Properties.UserId.eq(userId),
        InnerInfoDao.Properties.SenderFromType
          .in(0, 1))
        .offset(pageIndex * 20)
        .limit(20)
        .orderDesc(InnerInfoDao.Properties.TimeValue).distinct().list();

    // Example: pageIndex 2 skips the 40 newest rows and takes the next 20. After the reverse, the
    // oldest of those 20 comes first, so each emitted page reads oldest to newest.
    Collections.reverse(infos);
    emitter.onNext(infos);
    emitter.onComplete();
  }

  public final InnerInfoPresenter presenter;
  public final int pageIndex;
  public InnerInfoObservable(InnerInfoPresenter presenter, int pageIndex) {
    this.presenter = presenter;
    this.pageIndex = pageIndex;
  }
}
