/*
 * Drives phone binding, device-exception verification and mobile-number changes. Each contract
 * method forwards its arguments unchanged to one LoginV6Helper call, together with a new
 * subscriber built around this presenter. Results therefore arrive through those subscribers, not
 * through return values, since every method here is void. The view is stored once in the
 * constructor, and 28 static accessors all return that same stored field.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.bind.BindPhoneContract;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

public class BindPhonePresenter extends BasePresenter2<BindPhoneContract.View> implements BindPhoneContract.Presenter {
    /**
     * Writes the view into mBaseView, inherited from BasePresenter2, which is the field every
     * getBaseView accessor reads.
     */
    public BindPhonePresenter(@NonNull BindPhoneContract.View baseView) {
        mBaseView = baseView;
    }

    /**
     * Static and taking the presenter explicitly. It returns the view typed only as IBaseView, so
     * a caller needs a cast to BindPhoneContract.View to use contract methods.
     */
    public static IBaseView getBaseView1(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    /**
     * Same body as getBaseView1; any numbered accessor returns the identical object for the same
     * presenter.
     */
    public static IBaseView getBaseView2(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView3(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView4(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView5(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView6(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView7(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView8(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView9(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView10(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView11(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView12(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView13(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView14(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView15(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView16(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView17(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView18(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView19(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    /**
     * Like every other numbered accessor, it reads the field at call time, so it reflects whatever
     * the constructor stored.
     */
    public static IBaseView getBaseView20(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView21(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView22(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView23(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView24(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView25(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView26(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView27(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView28(BindPhonePresenter presenter) {
        return presenter.mBaseView;
    }

    @Override
    public void sendBindValidCode(String phone) {
        LoginV6Helper.sendThirdLoginBindCode(phone, new BindPhoneCodeSubscriber(this));
    }

    @Override
    public void forceBindPhone(String mobileNo, String code) {
        LoginV6Helper.forceBindMobile(mobileNo, code, new BindPhoneApiSubscriber(this));
    }

    @Override
    public void sendDeviceExceptionValidCode(String phone) {
        LoginV6Helper.sendDeviceExceptionCode(phone, new CountDownSubscriber(this));
    }

    @Override
    public void verifyDeviceException(String mobileNo, String code) {
        LoginV6Helper.verifyDeviceException(mobileNo, code, new LoginResultSubscriber(this));
    }

    @Override
    public void sendUpdateMobileValidCode(String phone) {
        LoginV6Helper.sendUpdateMobileCode(phone, new ValidCodeCountDownSubscriber(this));
    }

    @Override
    public void updateMobile(String mobile, String code) {
        LoginV6Helper.updateMobile(mobile, code, new BindPhoneObserver(this));
    }

}
