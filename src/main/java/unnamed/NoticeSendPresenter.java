/*
 * Presenter for the notice send screen; its constructor captures the view, the current user id,
 * the API client and the notice DAO. Server loading checks the API, then requests a page of
 * informs with sendFlag 0 and hands the response to InformServerSubscriber. Database loading runs
 * TeacherNoticeLoader on a new thread and delivers its results on the Android main thread to
 * TeacherNoticeDbSubscriber.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import android.support.annotation.NonNull;

import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.campus.application.MyApplication;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.model.TeacherNoticeDbItemDao;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.send.NoticeSendContract;

import java.util.Calendar;
import java.util.HashMap;

public class NoticeSendPresenter extends BasePresenter2<NoticeSendContract.View>
    implements NoticeSendContract.Presenter {
  public Amp3Api ampApi;
  public TeacherNoticeDbItemDao teacherNoticeDbItemDao;
  public String userId;

  public NoticeSendPresenter(@NonNull NoticeSendContract.View view) {
    mBaseView = view;
    userId = SystemManager.getInstance().getUserId();
    ampApi = TeacherVersionUtils.getAmp3Api();
    teacherNoticeDbItemDao =
        MyApplication.getApplication().getDaoSession().getTeacherNoticeDbItemDao();
  }

  @Override
  public void getSendInformFromServer(final String pageNumber, final String pageSize) {
    // Returns early when checkAmp3Api reports a problem, so no request is built.
    if (TeacherVersionUtils.checkAmp3Api(ampApi, mBaseView)) return;

    // Compares the stored last-fetch time with the moment 30 days ago: older gives -1, exactly
    // equal gives 0, newer gives 1. A stored default of 0 therefore becomes -1.
    long timeStamp = getLastObtainTimeStamp();
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DAY_OF_YEAR, -30);
    long thirtyDays = calendar.getTimeInMillis(); // 30 days ago
    if (timeStamp < thirtyDays) {
      timeStamp = -1;
    } else if (timeStamp == thirtyDays) {
      timeStamp = 0;
    } else {
      timeStamp = 1;
    }

    HashMap<String, Object> params = new HashMap<>();
    // pageNumber and pageSize go out as the strings received, while sendFlag is an integer.
    params.put("sendFlag", 0);
    params.put("pageNumber", pageNumber);
    params.put("pageSize", pageSize);
    // 请求接口
    makeAmpRequest(
        ampApi.getInforms(params),
        new InformServerSubscriber(this));
  }

  @Override
  public void getSendInformsFromDb(final int tabIndex, final boolean isThird, final boolean isLoadMore) {
    // Each call loads on a fresh thread, and subscriber callbacks run on the main thread.
    Observable
        .create(new TeacherNoticeLoader(this, tabIndex))
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new TeacherNoticeDbSubscriber(this, isLoadMore, isThird));
  }

  public final long getLastObtainTimeStamp() {
    // The key includes the user id, so each account has its own timestamp; a missing key reads as
    // 0.
    return SPCacheUtil.getLong(userId + "_NoticeSend", 0L);
  }
}
