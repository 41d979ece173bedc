/*
 * Keeps the current user's teacher notices in a local greenDAO table and in step with the server.
 * Incoming notices are fetched after a per-user timestamp kept in SPCacheUtil, and saved rows are
 * inserted on a new thread with results delivered on the Android main thread. Unprocessed notices
 * are counted by matching the JSON stored in each row. Each server call first needs
 * TeacherVersionUtils.getAmp3Api() to return non-null, and otherwise returns without a request or
 * callback.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification;

import com.google.gson.Gson;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.campus.application.MyApplication;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.model.TeacherNoticeDbItem;
import com.belnevia.solrifen.plus.model.TeacherNoticeDbItemDao;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.CountQuery;

import unnamed.ApiClient2;
import unnamed.ApiErrorSubscriber;
import unnamed.AuthNoticeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.NoticeSaveCallback;
import io.reactivex.Observable;
import unnamed.SaveNoticeResultSubscriber;
import unnamed.SaveNoticeSubscriber;
import io.reactivex.schedulers.Schedulers;
import unnamed.TeacherApiClient;
import unnamed.TeacherNoticeInsertSubscriber;
import unnamed.TeacherNoticeInsertTask;
import unnamed.TeacherNoticeObserver2;
import unnamed.ToastUtil;

public class TeacherNoticeUtils {

    /**
     * Set to true just before the inform request goes out, and while it is true
     * getReceiveInformFromServer returns without sending another request.
     */
    public static boolean isReceiveRequesting = false;

    public static long getUnprocessedCount() {
        TeacherNoticeDbItemDao itemDao = MyApplication.getApplication().getDaoSession().getTeacherNoticeDbItemDao();
        String userId = SystemManager.getInstance().getUserId();
        // Unprocessed rows are found by text match on the stored JSON, so Content must hold Gson's
        // compact form: {"processStatus":0,...} matches, while a row rewritten with processStatus
        // 1 does not.
        CountQuery<TeacherNoticeDbItem> query = itemDao.queryBuilder()
                .where(TeacherNoticeDbItemDao.Properties.UserId
                                .eq(userId),
                        TeacherNoticeDbItemDao.Properties.Content.like("%\"processStatus\":0%"))
                .buildCount();
        long unConfirmedCount = query.count();
        return unConfirmedCount;
    }

    public static void requestNoticeCount() {
        Amp3Api amp3Api = TeacherVersionUtils.getAmp3Api();
        if(amp3Api == null) return;
        Map<String, String> params = new HashMap<>();
        // Asks for page 1 with a single item; AuthNoticeObserver handles whatever the server
        // returns.
        params.put("pageNumber", "1");
        params.put("pageSize", "1");
        TeacherApiClient.getInstance().queryAuthNotice(params, new AuthNoticeObserver());
    }


    /**
     * 最后获取接收通知发生改动的时间戳
     */
    public static void saveReceiveTimeStamp(long timeStamp) {
        saveLastObtainTimeStamp(timeStamp);
    }

    public static void saveLastObtainTimeStamp(long timeStamp) {
        // The key is per user, so user "42" stores under "42_NoticeReceive" and accounts on one
        // device do not share a timestamp.
        SPCacheUtil.putLong(SystemManager.getInstance().getUserId() + "_NoticeReceive",
                timeStamp);
    }


    public static void saveNotice(TeacherNotice noticeObj) {
        persistNoticeItems(noticeObj);
    }

    public static void saveNoticeItems(TeacherNotice teacherNotice) {
        persistNoticeItemsAlt(teacherNotice);
    }

    /**
     * A null or empty information list does nothing. Each entity is turned into a row with the
     * argument 1, and the whole batch is handed to one insert source run on a new thread.
     */
    public static void persistNoticeItems(TeacherNotice noticeObj) {
        if (noticeObj.getInformations() != null && noticeObj.getInformations().size() > 0) {
            List<TeacherNotice.InformationEntity> informationEntities = noticeObj.getInformations();
            List<TeacherNoticeDbItem> dbItemList = new ArrayList<>(informationEntities.size());
            for (TeacherNotice.InformationEntity informationEntity : informationEntities) {
                dbItemList.add(informationEntity.getTeacherNoticeDbItem(1));
            }
            Observable.create(new TeacherNoticeInsertSubscriber(dbItemList)).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SaveNoticeResultSubscriber());
        }
    }

    /**
     * Does the same conversion as persistNoticeItems, but inserts through TeacherNoticeInsertTask
     * and reports to SaveNoticeSubscriber.
     */
    public static void persistNoticeItemsAlt(TeacherNotice noticeObj) {
        if (noticeObj.getInformations() != null && noticeObj.getInformations().size() > 0) {
            List<TeacherNotice.InformationEntity> informationEntities = noticeObj.getInformations();
            List<TeacherNoticeDbItem> dbItemList = new ArrayList<>(informationEntities.size());
            for (TeacherNotice.InformationEntity informationEntity : informationEntities) {
                dbItemList.add(informationEntity.getTeacherNoticeDbItem(1));
            }
            Observable.create(new TeacherNoticeInsertTask(dbItemList)).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SaveNoticeSubscriber());
        }
    }

    public static long getLastObtainTimeStamp() {
        return SPCacheUtil.getLong(SystemManager.getInstance().getUserId()
                + "_NoticeReceive", 0l);
    }

    public static void getReceiveInformFromServer() {
        Amp3Api amp3Api = TeacherVersionUtils.getAmp3Api();
        if(amp3Api == null) return;
        // The flag is checked only after the API check, so a missing API never sets it.
        if (isReceiveRequesting) return;

        long lastObtainTimeStamp = getLastObtainTimeStamp();
        LogUtil.d(String.format("Presenter S - lastObtainTimeStamp : %s ", String.valueOf(lastObtainTimeStamp)));
        Map<String, Object> inputParams = new HashMap<>();
        inputParams.put("sendFlag", 1);
        inputParams.put("lastObtainTimeStamp", lastObtainTimeStamp);
        inputParams.put("pageNumber", 1);
        // Asks for at most 100 items in one page, using sendFlag 1.
        inputParams.put("pageSize", 100);

        // The flag is raised before the call is handed to ApiClient2, so a second call made
        // meanwhile is dropped by the check above.
        isReceiveRequesting = true;

        // The observer gets the same timestamp that was sent, so it can relate the response to
        // this request.
        ApiClient2.getInstance().makeAmpRequest(amp3Api.getInforms(inputParams), new TeacherNoticeObserver2(lastObtainTimeStamp));
    }


    /**
     * 标记公告已处理
     */
    public static void markInformProcess(int informId, ApiErrorSubscriber<Object> callback) {
        Amp3Api amp3Api = TeacherVersionUtils.getAmp3Api();
        if(amp3Api == null) return;
        Map<String, Object> params = new HashMap<>(1);
        params.put("informId", informId);
        ApiClient2.getInstance().makeAmpRequest(amp3Api.markInformProcess(params), callback);
    }


    /**
     * Marks the notice locally first and then asks the server for its details. If no row matches
     * this user and informId, only a failure toast is shown and callback is not called.
     */
    public static void markNoticeProcessed(int informId, final MarkCallback callback) {
        TeacherNoticeDbItemDao itemDao = MyApplication.getApplication().getDaoSession().getTeacherNoticeDbItemDao();
        String userId = SystemManager.getInstance().getUserId();
        List<TeacherNoticeDbItem> dbItemList = itemDao.queryBuilder().where(TeacherNoticeDbItemDao.Properties.UserId.eq(userId),
                TeacherNoticeDbItemDao.Properties.InformId.eq(informId)).list();
        if(dbItemList.size() >= 1) {
            // If several rows match, only the first is updated.
            TeacherNoticeDbItem dbItem = dbItemList.get(0);
            TeacherNotice.InformationEntity informationEntity = dbItem.getInformationEntity();
            informationEntity.setProcessStatus(1);
            String content = new Gson().toJson(informationEntity);
            dbItem.setContent(content); //设置标记为已处理
            // insertOrReplace writes the whole row back with its new JSON, and from then on
            // getUnprocessedCount no longer counts it.
            itemDao.insertOrReplace(dbItem);

            if(callback != null){
                // Success is reported once the local write is done, before any server call, and
                // even if the API turns out to be unavailable.
                callback.markSuccess();
            }

            Amp3Api amp3Api = TeacherVersionUtils.getAmp3Api();
            if(amp3Api == null) return;
            Map<String, Object> params = new HashMap<>(1);
            params.put("informId", informId);
            // NoticeSaveCallback gets the updated row and the DAO, so it can act on that row when
            // the detail arrives.
            ApiClient2.getInstance().makeAmpRequest(amp3Api.queryInformDetail(params), new NoticeSaveCallback(dbItem, itemDao));
        }else{
            ToastUtil.show("标记" + informId + "处理，失败！");
        }
    }

    /**
     * Called at most once per markNoticeProcessed call, right after the local row is updated.
     */
    public interface MarkCallback{
        void markSuccess();
    }
}
