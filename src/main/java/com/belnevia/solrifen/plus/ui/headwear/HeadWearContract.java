/*
 * Pairs a View callback interface with a Presenter interface for the head-wear screen; Presenter
 * extends IBasePresenter parameterized on this View. Requests go in by user id, by offset and
 * limit, or as string parameter maps. The View methods take the results: item lists, a
 * HeadWearBean, a Statistic or a boolean outcome. HeadWearFragment implements View.
 */
package com.belnevia.solrifen.plus.ui.headwear;

import com.module.basis.comm.publicclazz.TopknotVo;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.HeadWearBean;
import com.belnevia.solrifen.plus.model.Statistic;

import java.util.List;
import java.util.Map;

public interface HeadWearContract {
    interface View extends IBaseView{

        void showHeadWearInfo(HeadWearBean headWearBean);

        void showTopknotList(List<TopknotVo> topknotVoList);

        void showMyTopknotList(List<TopknotVo> topknotVoList);

        void showUpdateResult(boolean result);

        void showBuyheadWearResult(boolean result);
        void showUserStatics(Statistic statistic);
    }

    interface Presenter extends IBasePresenter<View>{
        void userBuyHeadWear(Map<String, String> params);

        void getTopknotList(int offset, int limit);

        void getMyTopknotList();

        void updateUserInfo(Map<String, String> params);

        void getHeadWearInfo(String userId);
        void getUserStatisc(String userId);
    }
}
