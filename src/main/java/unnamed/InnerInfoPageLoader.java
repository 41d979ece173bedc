/*
 * Loads one page of stored InnerInfo rows for the current user and a given creator, emits it once,
 * then completes.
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

public class InnerInfoPageLoader implements ObservableOnSubscribe<List<InnerInfo>> {

    public final String creatorUserId;

    public final int page;

    public final MediaInnerInfoPresenter presenter;

    public InnerInfoPageLoader(MediaInnerInfoPresenter presenter, String creatorUserId, int page) {
        this.presenter = presenter;
        this.creatorUserId = creatorUserId;
        this.page = page;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<List<InnerInfo>> emitter) throws Exception {
        // The user id comes from SPCacheUtil "user_id", empty when unset. Pages hold 20 rows
        // ordered newest TimeValue first, so page 2 covers rows 40 to 59.
        List<InnerInfo> data = MyApplication.getApplication().getDaoSession().getInnerInfoDao().queryBuilder().where(InnerInfoDao.Properties.UserId.eq(SPCacheUtil.getString("user_id", "")), InnerInfoDao.Properties.CUserId.eq(creatorUserId)).offset(page * 20).limit(20).orderDesc(InnerInfoDao.Properties.TimeValue).distinct().list();
        // Reversing puts the page in ascending time order, with the oldest of the 20 first.
        Collections.reverse(data);

        emitter.onNext(data);
        emitter.onComplete();
    }
}
