/*
 * Presenter for the teacher Boya chat screen. It keeps chat reply records in a local DAO and
 * fetches greetings, hot questions and chat replies through the Amp3 API, and each result goes to
 * a dedicated subscriber built with this presenter. The constructor captures the API service, the
 * current user id, the DAO and a start timestamp, and the static accessors expose that state to
 * the helper classes. Database loads run on a new thread and deliver their results on the main
 * thread.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.support.annotation.NonNull;

import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.time.DateUtil;
import com.belnevia.solrifen.campus.application.MyApplication;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.BoyaChatReplyDbItem;
import com.belnevia.solrifen.plus.model.BoyaChatReplyDbItemDao;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teacher.boya.TeacherBoyaContract;

import java.util.HashMap;

public class TeacherBoyaPresenter extends BasePresenter2<TeacherBoyaContract.View> implements TeacherBoyaContract.Presenter {
    public Amp3Api api;
    public String userId;
    /**
     * Set to the construction time in milliseconds; setStartTime can replace it later.
     */
    public long startTime;
    public BoyaChatReplyDbItemDao dao;

    public TeacherBoyaPresenter(@NonNull TeacherBoyaContract.View mBaseView) {
        this.mBaseView = mBaseView;
        api = TeacherVersionUtils.getAmp3Service();
        userId = SystemManager.getInstance().getUserId();
        dao = MyApplication.getApplication().getDaoSession().getBoyaChatReplyDbItemDao();
        startTime = System.currentTimeMillis();
    }

    /**
     * This and the other view accessors below all return the same mBaseView field under different
     * names.
     */
    public static IBaseView viewOf(TeacherBoyaPresenter presenter) {
        return presenter.mBaseView;
    }

    public static String userIdOf(TeacherBoyaPresenter presenter) {
        return presenter.userId;
    }

    public static IBaseView attachedViewOf(TeacherBoyaPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView boundViewOf(TeacherBoyaPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView currentViewOf(TeacherBoyaPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView hostViewOf(TeacherBoyaPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView ownerViewOf(TeacherBoyaPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView targetViewOf(TeacherBoyaPresenter presenter) {
        return presenter.mBaseView;
    }

    public static long startTimeOf(TeacherBoyaPresenter presenter) {
        return presenter.startTime;
    }

    public static IBaseView displayViewOf(TeacherBoyaPresenter presenter) {
        return presenter.mBaseView;
    }

    public static BoyaChatReplyDbItemDao daoOf(TeacherBoyaPresenter presenter) {
        return presenter.dao;
    }

    /**
     * Stores the new time and returns it, so a caller can assign and use it in one expression.
     */
    public static long setStartTime(TeacherBoyaPresenter presenter, long time) {
        presenter.startTime = time;
        return time;
    }

    @Override
    public void getBoyaChatReplyDbItemFromDb() {
        // ChatReplyLoader supplies the items and BoyaChatReplyObserver receives them. Both get this
        // presenter.
        Observable.create(new ChatReplyLoader(this)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BoyaChatReplyObserver(this));
    }



    @Override
    public void saveAsk2Db(BoyaChatReplyDbItem dbItem) {
        // Asks and answers are inserted the same way; the item itself carries which kind it is.
        dao.insert(dbItem);
    }

    @Override
    public void saveAnswer2Db(BoyaChatReplyDbItem dbItem) {
        dao.insert(dbItem);
    }

    @Override
    public void getGreetings() {
        // A true result from checkAmp3Api ends the call before any request is made; the same guard
        // opens each of the three network methods.
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) return;
        // The key is per user and per day; for example, user 42 gives "greeting42" followed by
        // today's date string. Greetings are requested only while that flag is false or unset.
        String key = "greeting" + userId + DateUtil.getTodayDate();
        if (!SPCacheUtil.getBoolean(key, false)) {
            makeAmpRequest(api.getGreetings(),
                    new BoyaChatGreetingSubscriber(this));
        }
    }

    @Override
    public void getYouWantKnow() {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) return;
        makeAmpRequest(api.getHotQuestions(),
                new HotQuestionsSubscriber(this));
    }

    @Override
    public void getBoyaChatHasHistory() {
        // Reads the same records as getBoyaChatReplyDbItemFromDb but passes them to
        // ChatHistoryCallback instead.
        Observable.create(new ChatReplyLoader(this)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChatHistoryCallback(this));
    }

    @Override
    public void getChatReply(final String keywords) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) return;
        // The only query parameter is searchKeyword; the initial capacity of 0 just lets the map
        // grow on the first put.
        HashMap<String, String> map = new HashMap<>(0);
        map.put("searchKeyword", keywords);
        makeAmpRequest(api.getChatReply(map),
                new ChatReplySubscriber(this, keywords));
    }
}
