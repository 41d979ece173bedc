package com.belnevia.solrifen.user.classmate.topic.detail;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.user.bean.ClassmateCircleBean;

import java.util.List;

/**
 * Contract between the topic detail screen and its presenter.
 */
public interface TopicDetailContract {

    interface Presenter extends IBasePresenter<View> {
        /**
         * 获取榜单新鲜事
         *
         * @param talkId 话题id
         * @param t      时间戳
         * @param size   每页大小
         */
        void getFreshTalkList(String talkId, long t, int size);

        /**
         * 获取所有新鲜事
         *
         * @param talkId 话题id
         * @param t      时间戳
         * @param size   每页大小
         */
        void getAllFreshTalkList(String talkId, long t, int size);

        /**
         * 关注跨境话题
         */
        void followCrossTalk(String talkId);

        /**
         * 取关注跨境话题
         */
        void unFollowCrossTalk(String talkId);
    }

    interface View extends IBaseView {
        /**
         * 显示新鲜事榜单列表
         *
         * @param freshItems 榜单信息
         */
        void showFreshTalkList(List<FreshItem> freshItems);

        /**
         * result is true when the follow or unfollow request succeeded.
         */
        void showFollowResult(boolean result);

        /**
         * 显示所有新鲜事列表
         *
         * @param classmateCircle 数据
         */
        void showAllFreshTalkList(ClassmateCircleBean classmateCircle);
    }
}
