/*
 * MVP contract for a topic application. The presenter sends a string map of fields, and the view
 * receives either an error message or success.
 */
package com.belnevia.solrifen.user.classmate.topic;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

import java.util.Map;

/**
 * 话题申请
 */

public interface TopicApplyContract {

    interface View extends IBaseView {

        void showApplyError(String msg);

        void showApplyScuess();


    }

    interface Presenter extends IBasePresenter<View> {

        void applyTopic(Map<String, String> params);
    }
}
