/*
 * Loads the current user's stored InnerInfo records through the DAO when an Observable is
 * subscribed, emits them as a single list and then completes.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.campus.application.MyApplication;
import com.belnevia.solrifen.plus.model.InnerInfo;
import com.belnevia.solrifen.plus.model.InnerInfoDao;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class InnerInfoListSubscriber implements ObservableOnSubscribe<List<InnerInfo>> {
    public final MediaInnerInfoPresenter presenter;


    public InnerInfoListSubscriber(MediaInnerInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<List<InnerInfo>> mediaInnerinfoNext) throws Exception {

        InnerInfoDao mediaDao = MyApplication.getApplication().getDaoSession().getInnerInfoDao();
        String userId = SPCacheUtil.getString("user_id","");
        // Rows with sender type 0 or 1 are left out, the newest TimeValue comes first, and
        // distinct drops duplicate rows.
        List<InnerInfo> infos = mediaDao.queryBuilder()
                .where(InnerInfoDao.Properties.UserId.eq(userId),
                        InnerInfoDao.Properties.SenderFromType.notIn(0, 1))
                .orderDesc(InnerInfoDao.Properties.TimeValue).distinct().list();
        // onNext comes before onComplete; an exception thrown by the query leaves subscribe and
        // reaches subscribers as an error.
        mediaInnerinfoNext.onNext(infos);
        mediaInnerinfoNext.onComplete();
    }
}
