/*
 * Declares the two sides of the classmate-circle MVP pair. The presenter fetches feed, circle,
 * reply and hot-list data and carries out delete, report and collect requests, and the view
 * receives each result through a matching show method. The base fragment treats the positions it
 * receives in showDelFresh and showCollect as indices into its feed list, so callers of delFresh
 * and getCollect pass that list index.
 */
package com.belnevia.solrifen.user.classmate;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.user.bean.ClassmateCircleBean;
import com.belnevia.solrifen.user.bean.ReplyMsgBean;
import com.belnevia.solrifen.user.bean.UserHotListVo;

import java.util.List;

public interface ClassmateCircleContract {
    /**
     * View callbacks; ClassmateCircleBaseFragment implements all eight, several of them as empty
     * methods.
     */
    interface View extends IBaseView{
        /**
         * 显示动态列表
         * @param list
         */
        void showFreshList(List<FreshItem> list);

        /**
         * 显示同学圈数据
         * @param bean
         */
        void showClassmateCircleData(ClassmateCircleBean bean);

        /**
         * 消息回复
         * @param bean
         */
        void showFreshReply(ReplyMsgBean bean);

        /**
         * 显示动态热点列表
         * @param bean
         */
        void showHotList(UserHotListVo bean);

        /**
         * 显示昨日热点列表
         * @param bean
         */
        void showYesterdayHotList(UserHotListVo bean);

        /**
         * 显示删除
         */
        void showDelFresh(int position);

        /**
         * 显示举报
         */
        void showReportFresh();

        /**
         * 显示收藏
         */
        void showCollect(int position,String collectType);
    }
    /**
     * Presenter bound to a View through IBasePresenter; both list queries pair an int start cursor
     * with a long end cursor.
     */
    interface Presenter extends IBasePresenter<View> {
        /**
         * 查询动态列表
         * @param startCursor
         * @param endCursor
         */
        void getFreshList(int startCursor,long endCursor);
        /**
         * 查询同学圈数据
         */
        void getClassmateList(int startCursor,long endCursor);

        /**
         * 消息回复
         */
        void getReplyMsg();

        /**
         * 动态热点列表
         */
        void getHotList();

        /**
         * 昨日热点列表
         */
        void getYesterdayHotList();

        /**
         * 删除动态
         */
        void delFresh(int position,String freshId);

        /**
         * 举报动态
         */
        void reportFresh(String freshId,String type);

        /**
         * 收藏
         */
        void getCollect(int position,String type,String id, FreshItem item);
    }
}
