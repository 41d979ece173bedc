/*
 * Declares the two sides of the subscription-message screen as a presenter/view pair. The view
 * asks the presenter for stored messages or basic account info, and the presenter answers through
 * the matching show callbacks on the view.
 */
package com.belnevia.solrifen.plus.ui.mediainnerinfo;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.InnerInfo;
import com.belnevia.solrifen.plus.model.MediaBasicInfo;

import java.util.List;

public interface MediaInnerInfoContract {
    interface Presenter extends IBasePresenter<View> {
        /**
         * 根据索引位置本地获取订阅号信息
         */
        void getMediaInnerInfoFromDB(int sendTime, String creatorUserId);

        /**
         * 获取本地所有订阅号信息
         */
        void getMediaInnerInfoAllFromDB();

        /**
         * 获取订阅号基本信息
         */
        void getMediaBasicInfo(String creatorUserId);

    }

    interface View extends IBaseView {

        /**
         * Receives the account's basic info; the implementing fragment uses it to decide which
         * title-bar actions to show.
         */
        void showMediaBasicInfo(MediaBasicInfo mediaBasicInfo);
        /**
         * 显示更多信息
         */
        void showMediaInnerInfo(List<InnerInfo> innerInfoList);

        /**
         * Callback meant to receive every stored message at once, paired with
         * getMediaInnerInfoAllFromDB.
         */
        void showMediaInnerInfoAll(List<InnerInfo> innerInfoList);
    }
}
