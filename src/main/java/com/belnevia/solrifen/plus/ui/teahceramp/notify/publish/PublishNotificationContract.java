/*
 * Declares the MVP pair for publishing a notice. The presenter sends a parameter map, and the view
 * hears about publish success (with the SendInformData) or failure, plus group-build success or
 * error.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.publish;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.SendInformData;

import java.util.Map;

public interface PublishNotificationContract {
    interface View extends IBaseView {

        void buildGroupSuccess(Object informBuildGroup);

        void buildGroupError();

        void onPublishSuccess(SendInformData informData);

        void onPublishError();

    }

    interface Presenter extends IBasePresenter<View> {
        // 发布新通知
        void sendInform(Map<String, Object> parmas);

    }
}
