/*
 * Declares the topic list's MVP pair: three presenter loads (followed topics, one page of topics,
 * both at once), each matched by a view method that shows its result.
 */
package com.belnevia.solrifen.user.classmate.topic.list;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.FollowTalkBean;
import com.belnevia.solrifen.user.bean.TalkBean;

import java.util.List;

public interface TopicListContract {
    interface View extends IBaseView {
        void showFollowList(List<TalkBean> talkBeans);
        void showTalkList(List<TalkBean> talkBeans);
        void showTalkBean(FollowTalkBean bean);
    }

    interface Presenter extends IBasePresenter<View> {
        void getMyFollowList();
        void getTalkList(int page);
        void getTalkBean();
    }
}
