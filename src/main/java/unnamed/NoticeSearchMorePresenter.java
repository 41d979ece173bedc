/*
 * Runs the notice-search screen's queries and hands results to callbacks or observers that update
 * the view. searchAll maps the from code to one search: "0" and "1" search notices with sendFlag 1
 * and 0, while "2" and "3" go to searchGroups and searchContacts. Any other code fires all four
 * requests concurrently and zips their results into one. Every request asks for pages of 20 at the
 * given page number. The single-search methods first call checkAmp3Api and send nothing when it
 * returns true.
 */
package unnamed;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchMoreContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.util.HashMap;
import java.util.Map;

public class NoticeSearchMorePresenter extends BasePresenter2<NoticeSearchMoreContract.View> implements NoticeSearchMoreContract.Presenter {
    /**
     * Obtained once at construction and used directly by the combined search.
     */
    public Amp3Api api;

    public NoticeSearchMorePresenter(@NonNull NoticeSearchMoreContract.View mBaseView) {
        this.mBaseView = mBaseView;
        this.api = TeacherVersionUtils.getAmp3Api();
    }

    public void searchNoticesPage(final String from, final String keyword, final int sendFlag, final int page) {
        if (TeacherVersionUtils.checkAmp3Api(this.api, this.mBaseView)) return;
        JsonObject queryProperty = new JsonObject();
        queryProperty.addProperty("keyword", keyword);
        queryProperty.addProperty("sendFlag", sendFlag);
        queryProperty.addProperty("pageNumber", page);
        // The page size is fixed at 20 here and in every other query in this class.
        queryProperty.addProperty("pageSize", 20);
        // The callback gets the presenter plus from, sendFlag and keyword, so results are reported
        // with the query that produced them.
        TeacherApiClient.getInstance().searchNoticeList(queryProperty, new NoticeSearchCallback(this, from, sendFlag, keyword));
    }

    public void searchAll(final String from, final String keyword, final int page) {
        int searchType;
        // Converts the string code to an int for the second switch. A null from throws
        // NullPointerException, because this is a string switch.
        switch(from) {
        case "0":
            searchType = 0;
            break;
        case "1":
            searchType = 1;
            break;
        case "2":
            searchType = 2;
            break;
        case "3":
            searchType = 3;
            break;
        default:
            searchType = -1;
            break;
        }

        switch(searchType) {
        // Code "0" searches with sendFlag 1, and code "1" with sendFlag 0.
        case 0:
            this.searchNoticesPage(from, keyword, 1, page);
            return;
        case 1:
            this.searchNoticesPage(from, keyword, 0, page);
            return;
        case 2:
            this.searchGroups(from, keyword, page);
            return;
        case 3:
            this.searchContacts(from, keyword, page);
            return;
        default:
            // Runs all four searches and combines their results.
            JsonObject queryProperty = new JsonObject();
            // Each of the four Observables gets its own query object. Sharing one would let a
            // later addProperty change an earlier request's parameters before zip subscribes.
            queryProperty.addProperty("keyword", keyword);
            queryProperty.addProperty("sendFlag", 1);
            queryProperty.addProperty("pageNumber", page);
            queryProperty.addProperty("pageSize", 20);
            Observable ob0 = this.api.searchNotices(queryProperty);
            // Each source subscribes on its own new thread, so the four requests run concurrently
            // once zip subscribes.
            ob0 = ob0.subscribeOn(Schedulers.newThread()).unsubscribeOn(Schedulers.newThread());
            queryProperty = new JsonObject();
            queryProperty.addProperty("keyword", keyword);
            queryProperty.addProperty("sendFlag", 0);
            queryProperty.addProperty("pageNumber", page);
            queryProperty.addProperty("pageSize", 20);
            Observable ob1 = this.api.searchNotices(queryProperty);
            ob1 = ob1.subscribeOn(Schedulers.newThread()).unsubscribeOn(Schedulers.newThread());
            queryProperty = new JsonObject();
            queryProperty.addProperty("pageNumber", page);
            queryProperty.addProperty("pageSize", 20);
            queryProperty.addProperty("keyword", keyword);
            Observable ob2 = this.api.searchContact(queryProperty);
            ob2 = ob2.subscribeOn(Schedulers.newThread()).unsubscribeOn(Schedulers.newThread());
            queryProperty = new JsonObject();
            queryProperty.addProperty("pageNumber", page);
            queryProperty.addProperty("pageSize", 20);
            queryProperty.addProperty("keyword", keyword);
            Observable ob3 = this.api.searchGroup(queryProperty);
            ob3 = ob3.subscribeOn(Schedulers.newThread()).unsubscribeOn(Schedulers.newThread());
            // zip waits for one item from each source and passes all four to NoteListCombiner. An
            // error from any source ends the whole result with that error, and results are
            // observed on the main thread by SearchMoreObserver.
            Observable.zip(ob0, ob1, ob2, ob3, new NoteListCombiner(this)).subscribeOn(Schedulers.newThread()).unsubscribeOn(Schedulers.newThread()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchMoreObserver(this, keyword));
        }

    }

    public void searchContacts(final String from, final String keyword, final int page) {
        if (TeacherVersionUtils.checkAmp3Api(this.api, this.mBaseView)) return;
        JsonObject queryProperty = new JsonObject();
        queryProperty.addProperty("pageNumber", page);
        queryProperty.addProperty("pageSize", 20);
        queryProperty.addProperty("keyword", keyword);
        TeacherApiClient.getInstance().searchGroup(queryProperty, new NoticeSearchCallback2(this, from, keyword));
    }

    public void searchGroups(final String from, final String keyword, int page) {
        if (TeacherVersionUtils.checkAmp3Api(this.api, this.mBaseView)) return;

        JsonObject queryProperty = new JsonObject();
        queryProperty.addProperty("pageNumber", page);
        queryProperty.addProperty("pageSize", 20);
        queryProperty.addProperty("keyword", keyword);
        TeacherApiClient.getInstance().searchContact(queryProperty, new SearchContactCallback(this, from, keyword));
    }

    public void checkRespondent(final Contact item) {
        if (TeacherVersionUtils.checkAmp3Api(this.api, this.mBaseView)) return;

        Map<String, String> params = new HashMap();
        // The contact's user id is sent as text under respondentId. NoticeApplyAuthCallback keeps
        // the contact for handling the response.
        params.put("respondentId", String.valueOf(item.getUserWid()));
        TeacherApiClient.getInstance().applyAuth(params, new NoticeApplyAuthCallback(this, item));
    }

    public void processApplyAuth(String respondentId, int processType, int processResult) {
        if (TeacherVersionUtils.checkAmp3Api(this.api, this.mBaseView)) return;

        Map<String, String> params = new HashMap();
        params.put("applicantId", respondentId);
        // processResult is sent as authStatus. processType is not sent; it goes to
        // ProcessAuthCallback together with the id and the result.
        params.put("authStatus", String.valueOf(processResult));
        TeacherApiClient.getInstance().processApplyAuth(params, new ProcessAuthCallback(this, respondentId, processType, processResult));
    }
}
