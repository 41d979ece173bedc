/*
 * Presenter for the robot chat screen. The constructor resolves the user name, creates the robot
 * API from a stored base URL and gets the session DAO, and all three are shared by the later
 * calls. Sessions are loaded from the database on a background thread and delivered on the main
 * thread. Messages are sent to the web API, and questions, answers and a once-daily greeting are
 * stored in the DAO.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.time.DateUtil;
import com.belnevia.solrifen.campus.application.MyApplication;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.api.RobotApi;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.RobotSession;
import com.belnevia.solrifen.plus.model.RobotSessionDao;
import com.belnevia.solrifen.plus.ui.irobot.IRobotContract;

import java.util.Locale;

public class RobotPresenter extends BasePresenter2<IRobotContract.View> implements IRobotContract.Presenter {

    /**
     * Stays "default" when no logged-in user info is available.
     */
    public String userName = "default";
    public RobotApi robotApi;
    public RobotSessionDao robotSessionDao;

    public RobotPresenter(@NonNull IRobotContract.View baseView) {
        mBaseView = baseView;
        // The user name is loaded first so that it is in place before any session is stored or
        // sent.
        loadUserName();
        robotApi = createRobotApi();
        robotSessionDao = MyApplication.getApplication().getDaoSession().getRobotSessionDao();
    }

    public static IBaseView viewOf(RobotPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView baseViewOf(RobotPresenter presenter) {
        return presenter.mBaseView;
    }

    public static String userNameOf(RobotPresenter presenter) {
        return presenter.userName;
    }

    public static RobotSessionDao sessionDaoOf(RobotPresenter presenter) {
        return presenter.robotSessionDao;
    }

    public final RobotApi createRobotApi() {
        // Reads the base URL from preferences and falls back to a built-in default. A URL without
        // a trailing slash gets one added, so ".../api" becomes ".../api/".
        String url = SPCacheUtil.getString("robot_url", "http://203.0.113.10:8080/zen/api/");
        if (!TextUtils.isEmpty(url)) {
            if (url.endsWith("/")) {
                return ApiClient2.getInstance().createService(url, RobotApi.class);
            } else {
                return ApiClient2.getInstance().createService(url + "/", RobotApi.class);
            }
        }

        // An empty stored URL leaves robotApi null, and getWebMessage then does nothing.
        return null;
    }

    public final void loadUserName() {
        LoginUserInfo userInfo = SystemManager.getInstance().getLoginUserInfo();
        if(userInfo != null) {
            userName = userInfo.studentNo;
        }
    }

    @Override
    public void getRobotSessionFromDb(int type) {
        // The loader runs on a new thread, and SessionsConsumer receives the result on the Android
        // main thread.
        Observable.create(new RobotSessionLoader(this, type))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SessionsConsumer(this));
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public void getWebMessage(String content) {
        if (robotApi == null) {
            return;
        }

        JsonObject jsonObject = new JsonObject();
        // Prefixes the tenant code to the content. Tenant "T1" with content "hi" gives "@@T1@@hi".
        jsonObject.addProperty("content",
                String.format(Locale.CHINA, "@@%s@@%s", SystemManager.getInstance().getTenantInfo().tenantCode, content));
        jsonObject.addProperty("toUserName", userName);

        makeObjectRequest(robotApi.getWebMessage(jsonObject), new RobotSessionCallback(this));
    }

    @Override
    public void saveAnswer2Db(RobotSession session) {
        // Answers are stamped as robot messages with the current time and user. Questions are
        // inserted without changes.
        session.setRobot(true);
        session.setTime(System.currentTimeMillis());
        session.setUser(userName);
        robotSessionDao.insert(session);
    }

    @Override
    public void saveAsk2Db(RobotSession session) {
        robotSessionDao.insert(session);
    }

    @Override
    public void todayHelp() {
        // The key joins the user name and today's date, so the greeting is added at most once per
        // user per day.
        String todayHelp = "todayHelp" + userName + DateUtil.getTodayDate();
        if (!SPCacheUtil.getBoolean(todayHelp, false)) {
            // The flag is stored before the session is inserted and the view is called.
            SPCacheUtil.putBoolean(todayHelp, true);
            RobotSession session = new RobotSession("你好，请问有什么可以帮助你的吗?", 10000,
                    true, System.currentTimeMillis(), userName);
            robotSessionDao.insert(session);

            mBaseView.todayHelpShow(session);
        }
    }
}
