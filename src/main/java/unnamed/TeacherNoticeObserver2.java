/*
 * Handles a response listing received teacher notices. It clears the request flag in
 * TeacherNoticeUtils, and when timeStamp is 0 it first deletes the current user's stored notice
 * rows. It then saves any positive timestamp from the server. A response with more than 100
 * notices is saved whole and another fetch is started; a smaller one is stored item by item.
 * Errors also clear the flag after the base handling.
 */
package unnamed;

import com.module.basis.util.log.LogUtil;
import com.belnevia.solrifen.campus.application.MyApplication;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.model.TeacherNoticeDbItemDao;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.TeacherNoticeUtils;

public final class TeacherNoticeObserver2 extends ApiErrorSubscriber<TeacherNotice> {
    public final long timeStamp;

    public TeacherNoticeObserver2(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public void onNextDo(TeacherNotice o) {
        // The flag is cleared before any other step, so a later throw in this method cannot leave
        // it set.
        TeacherNoticeUtils.isReceiveRequesting = false;
        LogUtil.d(String.format("Presenter E - lastObtainTimeStamp : %s %s", String.valueOf(timeStamp), String.valueOf(o.getLastObtainTimeStamp())));
        if (timeStamp == 0) {
            String userId = SystemManager.getInstance().getUserId();
            // Deletes all of this user's rows without detaching the entities cached in the DAO
            // session.
            MyApplication.getApplication().getDaoSession().getTeacherNoticeDbItemDao().queryBuilder().where(TeacherNoticeDbItemDao.Properties.UserId.eq(userId)).buildDelete().executeDeleteWithoutDetachingEntities();
        }
        // A timestamp of 0 or below is not saved.
        if (o.getLastObtainTimeStamp() > 0) {
            TeacherNoticeUtils.saveReceiveTimeStamp(o.getLastObtainTimeStamp());
        }
        // Example: a totalSize of 150 saves the whole notice and fetches again, while 100 takes
        // the item-by-item path.
        if (o != null && o.getTotalSize() > 100) {
            TeacherNoticeUtils.saveNotice(o);
            TeacherNoticeUtils.getReceiveInformFromServer();
        } else {
            TeacherNoticeUtils.saveNoticeItems(o);
        }
    }

    @Override
    public void onError(Throwable err) {
        super.onError(err);
        // Clearing the flag after super.onError means a failed request does not leave it set.
        TeacherNoticeUtils.isReceiveRequesting = false;
    }
}
