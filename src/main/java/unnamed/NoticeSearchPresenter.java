/*
 * Turns a notice-search keyword into local and remote queries and hands the results to the view
 * through helper observer and callback classes, each given this presenter. search(key) zips two
 * sources built by TeacherNoticeSearchSubscriber and GroupSearchSubscriber. search(type, key) uses
 * the type code to choose a single-section preview (sent notices, received notices, contacts or
 * groups), a combined contact and group search, or a four-way search of everything. The remaining
 * methods send paged notice searches and authorization requests.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.campus.application.MyApplication;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.model.TeacherNoticeDbItemDao;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.util.HashMap;
import java.util.Map;

public class NoticeSearchPresenter extends BasePresenter2<NoticeSearchContract.View>
        implements NoticeSearchContract.Presenter {
    public String userId;
    public TeacherNoticeDbItemDao teacherNoticeDbItemDao;
    public Amp3Api api;

    /**
     * Fields are filled once here, so this instance keeps the user id, DAO and API object it saw
     * at construction.
     */
    public NoticeSearchPresenter(@NonNull NoticeSearchContract.View baseView) {
        mBaseView = baseView;
        userId = SystemManager.getInstance().getUserId();
        teacherNoticeDbItemDao = MyApplication.getApplication().getDaoSession().getTeacherNoticeDbItemDao();
        api = TeacherVersionUtils.getAmp3Api();
    }

    @Override
    public void search(String key) {
        // zip emits only when both sources have produced an item, pairing them through
        // ListPairCombiner; the work runs on a new thread and SearchResultSubscriber receives the
        // pair on the Android main thread.
        Observable contactObservable = Observable.create(new GroupSearchSubscriber(this, key));
        Observable
        .zip(Observable.create(new TeacherNoticeSearchSubscriber(this, key)), contactObservable, new ListPairCombiner(this))
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SearchResultSubscriber(this));
    }

    @Override
    public void search(int type, String key) {

        // The numeric type is also passed on as a string; for example type 1 becomes
        // searchNoticesPreview("1", key, 0), so types 0 and 1 differ only in sendFlag (1, then 0).
        switch (type) {
            case 0:
                searchNoticesPreview(String.valueOf(type), key, 1);
                break;
            case 1:
                searchNoticesPreview(String.valueOf(type), key, 0);
                break;
            case 2:
                searchContactsPreview(String.valueOf(type), key);
                break;

            case 3:
                searchGroupsPreview(String.valueOf(type), key);
                break;
            case -1:
                //联系人和群组搜索
                JsonObject conditionObj1 = new JsonObject();
                // Both requests ask for page 1 with 3 items, each with its own JsonObject, and
                // each source subscribes on its own new thread so the contact and group calls run
                // concurrently.
                conditionObj1.addProperty("pageNumber", 1);
                conditionObj1.addProperty("pageSize", 3);
                conditionObj1.addProperty("keyword", key);
                Observable contactObservable =
                        api.searchContact(conditionObj1)
                                .subscribeOn(Schedulers.newThread())
                                .unsubscribeOn(Schedulers.newThread());
                JsonObject conditionObj2 = new JsonObject();
                conditionObj2.addProperty("pageNumber", 1);
                conditionObj2.addProperty("pageSize", 3);
                conditionObj2.addProperty("keyword", key);
                // SearchResultsCombiner merges one contact result with one group result; if either
                // request fails, zip passes the error to ContactGroupSearchObserver instead of a
                // combined value.
                Observable
                        .zip(contactObservable,
                                api.searchGroup(conditionObj2)
                                        .subscribeOn(Schedulers.newThread())
                                        .unsubscribeOn(Schedulers.newThread()),
                                new SearchResultsCombiner(this))
                        .subscribeOn(Schedulers.newThread())
                        .unsubscribeOn(Schedulers.newThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ContactGroupSearchObserver(this, key));
                break;
            default:
                //全部搜索
                JsonObject conditionObj3 = new JsonObject();
                // Any type not matched above, including values outside -1 to 3, runs all four
                // searches: notices with sendFlag 1 and 0, then contacts and groups, each limited
                // to the first 3 results.
                conditionObj3.addProperty("keyword", key);
                conditionObj3.addProperty("sendFlag", 1);
                conditionObj3.addProperty("pageNumber", 1);
                conditionObj3.addProperty("pageSize", 3);
                Observable noticesSentObservable =
                        api.searchNotices(conditionObj3);

                // Giving every source its own new-thread scheduler lets the four requests run in
                // parallel rather than one after another.
                noticesSentObservable = noticesSentObservable.subscribeOn(Schedulers.newThread())
                        .unsubscribeOn(Schedulers.newThread());


                JsonObject conditionObj4 = new JsonObject();
                conditionObj4.addProperty("keyword", key);
                conditionObj4.addProperty("sendFlag", 0);
                conditionObj4.addProperty("pageNumber", 1);
                conditionObj4.addProperty("pageSize", 3);
                Observable noticesReceivedObservable =
                        api.searchNotices(conditionObj4);

                noticesReceivedObservable = noticesReceivedObservable.subscribeOn(Schedulers.newThread())
                        .unsubscribeOn(Schedulers.newThread());

                JsonObject conditionObj5 = new JsonObject();
                conditionObj5.addProperty("pageNumber", 1);
                conditionObj5.addProperty("pageSize", 3);
                conditionObj5.addProperty("keyword", key);
                Observable contactsObservable =
                        api.searchContact(conditionObj5);

                contactsObservable = contactsObservable.subscribeOn(Schedulers.newThread())
                        .unsubscribeOn(Schedulers.newThread());

                JsonObject conditionObj6 = new JsonObject();
                conditionObj6.addProperty("pageNumber", 1);
                conditionObj6.addProperty("pageSize", 3);
                conditionObj6.addProperty("keyword", key);
                Observable groupsObservable =
                        api.searchGroup(conditionObj6);

                groupsObservable = groupsObservable.subscribeOn(Schedulers.newThread())
                        .unsubscribeOn(Schedulers.newThread());

                // NoteListCombiner2 receives the four results in the order listed, so swapping
                // arguments would mix up sent and received notices; the combined value, or the
                // first error, reaches NoticeSearchObserver2 on the main thread.
                Observable
                        .zip(noticesSentObservable, noticesReceivedObservable, contactsObservable, groupsObservable, new NoteListCombiner2(this))
                        .subscribeOn(Schedulers.newThread())
                        .unsubscribeOn(Schedulers.newThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NoticeSearchObserver2(this, key));
                break;
        }
    }

    /**
     * Returns without a request when checkAmp3Api reports true; otherwise asks for the first 3
     * contacts matching key and gives type and key to ContactSearchCallback2 for the response.
     */
    public void searchContactsPreview(String type, final String key) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) {
            return;
        }
        JsonObject conditionObj = new JsonObject();
        conditionObj.addProperty("pageNumber", 1);
        conditionObj.addProperty("pageSize", 3);
        conditionObj.addProperty("keyword", key);
        TeacherApiClient
                .getInstance()
                .searchContact(
                        conditionObj,
                        new ContactSearchCallback2(this, type, key));
    }

    /**
     * Uses the same gate and first-3 paging as the contact preview, but for groups, with
     * SearchGroupCallback3 taking the response.
     */
    public void searchGroupsPreview(String type, final String key) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) {
            return;
        }
        JsonObject conditionObj = new JsonObject();
        conditionObj.addProperty("pageNumber", 1);
        conditionObj.addProperty("pageSize", 3);
        conditionObj.addProperty("keyword", key);
        TeacherApiClient
                .getInstance()
                .searchGroup(conditionObj,
                        new SearchGroupCallback3(this, type, key));
    }

    /**
     * sendFlag selects which notices are searched and is also handed to NoticeSearchObserver with
     * type and key; search(int, String) passes 1 for type 0 and 0 for type 1.
     */
    public void searchNoticesPreview(String type, final String key, int sendFlag) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) {
            return;
        }

        JsonObject conditionObj = new JsonObject();
        conditionObj.addProperty("keyword", key);
        conditionObj.addProperty("sendFlag", sendFlag);
        conditionObj.addProperty("pageNumber", 1);
        conditionObj.addProperty("pageSize", 3);
        TeacherApiClient.getInstance()
                .searchNoticeList(
                        conditionObj,
                        new NoticeSearchObserver(this, type, sendFlag, key));
    }

    /**
     * Only applicantId and authStatus are sent, with state turned into text so that 2 becomes "2";
     * applyId is not sent and reaches only ProcessAuthCallback2, along with id and state.
     */
    @Override
    public void processApplyAuth(String id, int applyId, int state) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("applicantId", id);
        params.put("authStatus", "" + state);
        TeacherApiClient.getInstance().processApplyAuth(params, new ProcessAuthCallback2(this, id, applyId, state));
    }

    /**
     * page and pageSize go through as given, and type is sent as sendFlag text, so type 0 becomes
     * "0"; NoticeSearchCallback3 gets type and key for the response.
     */
    @Override
    public void search(String key, final int type, String page, String pageSize) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageNumber", page);
        params.put("pageSize", pageSize);
        params.put("sendFlag", "" + type);
        params.put("keyword", key);

        TeacherApiClient.getInstance().searchNotification(
                params,
                new NoticeSearchCallback3(this, type, key));
    }

    /**
     * respondentId is the contact's user wid as decimal text, and the whole Contact is handed to
     * NoticeSearchAuthCallback.
     */
    public void applyAuth(Contact contact) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) {
            return;
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("respondentId", String.valueOf(contact.getUserWid()));
        TeacherApiClient.getInstance().applyAuth(map, new NoticeSearchAuthCallback(this, contact));
    }
}
