/*
 * Presenter for the teacher main screen that loads login user info, home page care data, care
 * cards, recommended app services, a pending-task count, banners and headlines. Every loader first
 * calls TeacherVersionUtils.checkAmp3Api with the stored amp3Api and the view, and returns at once
 * when the check reports true. Otherwise it calls the TeacherApiClient singleton with a callback
 * object built around this presenter. The static getBaseViewN methods all return mBaseView, giving
 * outside code access to the view.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainContract;

import java.util.HashMap;

public class TeacherMainPresenter extends BasePresenter2<TeacherMainContract.View> implements TeacherMainContract.Presenter {

    /**
     * Captured once in the constructor, so the version check in every loader uses this same
     * instance.
     */
    public Amp3Api amp3Api;

    public TeacherMainPresenter(@NonNull TeacherMainContract.View baseView) {
        this.mBaseView = baseView;
        amp3Api = TeacherVersionUtils.getAmp3Api();
    }

    /**
     * All twenty-eight numbered accessors return the same field and can be used interchangeably.
     */
    public static IBaseView getBaseView27(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView28(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView1(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView2(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView3(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView4(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView5(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView6(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView7(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView8(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView9(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView10(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView11(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView12(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView13(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView14(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView15(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView16(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView17(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView18(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView19(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView20(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView21(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView22(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView23(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView24(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView25(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView26(TeacherMainPresenter presenter) {
        return presenter.mBaseView;
    }

    /**
     * A true result from checkAmp3Api means no request is made and no callback will fire for this
     * call.
     */
    public void getLoginUserInfo() {
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) {
            return;
        }
        // Each loader builds a new callback object per call, so overlapping calls each get their
        // own response handling.
        TeacherApiClient.getInstance().loadLoginUserInfo(new LoginUserInfoCallback(this));
    }

    @Override
    public void getHomePageData(String timeStr) {
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) {
            return;
        }
        // Results arrive later through HomePageDataCallback rather than as a return value, so the
        // view is updated asynchronously.
        TeacherApiClient.getInstance().loadHomePageCare(timeStr, new HomePageDataCallback(this));
    }

    public void getUserCareCards() {
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) {
            return;
        }
        TeacherApiClient.getInstance().loadUserCareCards(new UserCareCardsCallback(this));
    }

    @Override
    public void getRecommendAppServiceList() {
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) {
            return;
        }
        TeacherApiClient.getInstance().loadRecommendAppServices(new RecommendAppServiceCallback(this));
    }

    @Override
    public void getToOperateTaskCount() {
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) {
            return;
        }
        // Requests a single-item first page; both values are sent as strings because the map is
        // typed String to String.
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNumber", String.valueOf(1));
        params.put("pageSize", String.valueOf(1));
        // The map is built fresh on each call, so no parameters carry over between requests.
        TeacherApiClient.getInstance().searchTask(params, new ToOperateTaskCountCallback(this));

    }

    @Override
    public void getBanner() {
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) {
            return;
        }
        TeacherApiClient.getInstance().loadBanners(new BannerCallback(this));

    }

    /**
     * Unlike most loaders here, this one is not an interface override, and all its paging values
     * come from the caller.
     */
    public void getHeadlines(String pageNumber, String pageSize, String containHtmlElement) {

        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) {
            return;
        }
        // The three paging arguments are strings passed through unchanged; no parsing or range
        // check happens here.
        TeacherApiClient.getInstance().loadHeadlines(pageNumber, pageSize, containHtmlElement, new HeadlinesCallback(this));
    }
}
