/*
 * Pairs a presenter that loads a topic's contribution list by talk id with a view that receives
 * either the loaded list or an error message.
 */
package com.belnevia.solrifen.user.classmate.topic;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.user.bean.ContributionBean;

import java.util.List;

public interface TopicContributionListContract {

    interface Presenter extends IBasePresenter<TopicContributionListContract.View> {

        void getContributionList(String talkId);
    }

    interface View extends IBaseView {

        void getContributionSuccess(List<ContributionBean> contributionList);
        void getContributionError(String msg);
    }

}
