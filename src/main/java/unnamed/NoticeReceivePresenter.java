/*
 * Presenter for the received-notice list. It reads notices from the local greenDAO database on a
 * new thread and delivers them on the Android main thread. It also counts the current user's
 * unconfirmed notices and starts a server fetch through TeacherNoticeUtils. The user id, the
 * Amp3Api and the DAO are captured once, at construction, so this instance keeps the user it was
 * built for.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.campus.application.MyApplication;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.model.TeacherNoticeDbItem;
import com.belnevia.solrifen.plus.model.TeacherNoticeDbItemDao;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.TeacherNoticeUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.receive.NoticeReceiveContract;

import org.greenrobot.greendao.query.CountQuery;

/**
 * 通知接受列表P
 */
public class NoticeReceivePresenter extends BasePresenter2<NoticeReceiveContract.View> implements NoticeReceiveContract.Presenter
{
    // 查询未确认通知数量
    public CountQuery<TeacherNoticeDbItem> unreadCountQuery;
    public String userId;
    public TeacherNoticeDbItemDao teacherNoticeDbItemDao;
    public Amp3Api amp3Api;
    public NoticeReceivePresenter(@NonNull NoticeReceiveContract.View baseView)
    {
        mBaseView = baseView;
        userId = SystemManager.getInstance().getUserId();
        amp3Api = TeacherVersionUtils.getAmp3Api();
        teacherNoticeDbItemDao = MyApplication.getApplication().getDaoSession().getTeacherNoticeDbItemDao();
    }

    public void updateUnconfirmedCount()
    {
        // The count query is built on first use and then reused. This is consistent because userId
        // never changes after construction.
        if (unreadCountQuery == null)
        {
            // A notice counts as unconfirmed when the stored Content JSON text contains
            // "processStatus":0 exactly. The match is textual, so it depends on the key spelling
            // and on there being no space after the colon.
            unreadCountQuery = teacherNoticeDbItemDao.queryBuilder()
                    .where(TeacherNoticeDbItemDao.Properties.UserId.eq(userId),
                            TeacherNoticeDbItemDao.Properties.Content.like("%\"processStatus\":0%"))
                    .buildCount();
        }
        // count() runs synchronously on the caller's thread. The result is shown only while a view
        // is attached.
        if (mBaseView != null) mBaseView.showNoticeUnConfirmed(unreadCountQuery.count());
    }

    @Override
    public void getReceiveInformFromServer()
    {
        TeacherNoticeUtils.getReceiveInformFromServer();
    }

    /**
     * Each call reads on its own new thread and observes on the main thread, so the subscriber can
     * update views directly.
     */
    @Override
    public void getReceiveInformsFromDb(int senderType, boolean isUseCache, boolean isRefresh)
    {
        // TeacherNoticeSubscriber does the read; senderType goes only to the source, and the refresh and
        // cache flags go only to the subscriber.
        Observable.create(new TeacherNoticeSubscriber(this, senderType)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DbNoticeSubscriber(this, isRefresh, isUseCache));
    }
}
