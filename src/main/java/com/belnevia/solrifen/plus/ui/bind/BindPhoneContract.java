/*
 * Pairs a presenter that sends verification codes and submits a phone number with its code for
 * three flows (binding, changing the mobile, verifying a device exception) with a view told when
 * sending failed, when to start a countdown, and how a bind attempt ended.
 */
package com.belnevia.solrifen.plus.ui.bind;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.CountDown;
import com.belnevia.solrifen.plus.model.UpdateStatus;

public interface BindPhoneContract {
    interface Presenter extends IBasePresenter<View> {
        void sendBindValidCode(String phoneNum);

        void sendUpdateMobileValidCode(String phoneNum);

        void updateMobile(String phoneNum, String validCode);

        void forceBindPhone(String phoneNum, String validCode);

        void sendDeviceExceptionValidCode(String phoneNum);

        void verifyDeviceException(String mPhoneNum, String mValidCode);
    }

    interface View extends IBaseView {
        void sendValidCodeFail();

        /**
         * Called after a code is sent; the fragment shows the tip message and starts the resend
         * timer from the countdown length.
         */
        void checkValidCodeStatus(CountDown countDown);

        void bindDialogSuccess(UpdateStatus updateStatus);

        void bindDialogFail(String msg);
    }

}
