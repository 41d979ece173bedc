/*
 * Defines the contract between the teacher home screen and its presenter. The view receives care
 * cards, user info, the pending task count, care data, banners, app services and headlines. The
 * presenter, typed to this View through IBasePresenter, exposes requests for banners, the pending
 * task count, home page data for a keyword, and recommended app services.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.home;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.UserCareCard;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.BannerBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HeadlinePageDatas;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HomePageCareData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserBean;

import java.util.List;

public interface TeacherMainContract {
    /**
     * Most results pair a success method with an error method, such as showBanner with
     * onGetBannerError; onGetUserInfoSuccess has no error counterpart here.
     */
    interface View extends IBaseView {

        void getCareCardsSuccess(List<UserCareCard> userBean);

        void onGetUserInfoSuccess(UserBean userBean);



        void getToOperateTaskCountSuccess(long total);

        void showHomePageCareData(List<HomePageCareData> data);

        void showBanner(List<BannerBean> bannerBeans);

        void showAppServiceList(List<AppService> appServices);



        void showHeadLineDatas(HeadlinePageDatas headlineDatas);

        void onGetBannerError();

        void onRecommendAppServiceListError();


        void onHomePageCareDataError();

        void onHeadLineDatasError();

        void getCareCardsError();

        void getUnReadTaskSummaryError();
    }

    interface Presenter extends IBasePresenter<View> {

        void getBanner();
        void getToOperateTaskCount();
        void getHomePageData(String keyWord);

        void getRecommendAppServiceList();
    }
}
