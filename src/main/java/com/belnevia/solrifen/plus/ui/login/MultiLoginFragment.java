/*
 * Runs the register/login screen: phone number plus SMS code, WeChat or QQ authorization, and a
 * student-number path. onClick checks the input and hands the work to MultiLoginPresenter. The
 * presenter reports back through the contract methods: sendValidCodeFail re-enables the send
 * button, checkValidCodeStatus starts the countdown, and loginSuccessV6 hands the result to
 * LoginV6Helper. The fragment owns one countdown subscription and up to four looping animators,
 * and onDestroyView releases all of them. Every resume wipes the cookies and the cached user data.
 */
package com.belnevia.solrifen.plus.ui.login;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.activity.SchoolSelectActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.TrackTime;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.CountDown;
import com.belnevia.solrifen.plus.model.LoginV6Result;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import unnamed.AppMetaUtils;
import me.leolin.shortcutbadger.ShortcutBadger;
import unnamed.ConversationHelper;
import unnamed.FileAttachmentUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MultiLoginPresenter;
import io.reactivex.Observable;
import unnamed.QqLoginListener;
import unnamed.ShareLoginListener;
import unnamed.ValidCodeCountdownObserver2;

/**
 * 注册／登陆
 */

public class MultiLoginFragment extends MvpFragment implements MultiLoginContract.View, View.OnClickListener {
    /**
     * These are login type codes: "3" goes to thirdLoginV6 for phone login, while authorization
     * uses the type to choose which listener it installs.
     */
    public static final String LOGIN_QQ = "1";
    public static final String LOGIN_WECHAT = "2";
    public static final String LOGIN_MOBILE = "3";
    /**
     * The view fields must be assigned before onViewCreated, because it dereferences them without
     * null checks.
     */
    public TextView tvSendValidCode;
    public Button tvLogin;
    public TextView tvLoginWechat;
    public TextView tvLoginQq;
    public TextView tvLoginStudentNum;
    public EditText etPhoneNum;
    public EditText etValidCode;
    /**
     * These hold the last trimmed input that onClick read from the two edit fields.
     */
    public String phoneNum;
    public String validCode;

    public MultiLoginPresenter presenter;
    /**
     * Holds the running countdown. A new countdown replaces it, and onDestroyView disposes it.
     */
    public Disposable sendValidCodeDisposable;
    public TextView tvPolicy;
    public TextView tvVersion;
    public TextView tvContactUs;
    public TextView appTitle;
    public RelativeLayout first_notice_rl;
    public ImageView bottom_iv;
    public ImageView left_iv, middle_iv, right_iv;
    /**
     * These animators stay null unless the first-time notice branch started them, which is why
     * onDestroyView checks each one for null.
     */
    private ObjectAnimator bottomIvAnim;
    private AnimatorSet leftAnimSet, middleAnimSet, rightAnimSet;

    public MultiLoginFragment() {
    }

    public static MultiLoginFragment newInstance() {
        return new MultiLoginFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_multi_login;
    }

    @Override
    public void inject() {
        // The presenter is stored both in the typed field used here and in mBasePresenter for the
        // base class.
        presenter = new MultiLoginPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Timing starts under the same key that onDestroyView ends, so the two calls stay paired.
        TrackTime.trackBegin("loginTime_new");
        // Clears the launcher badge count to 0 whenever the login view appears.
        ShortcutBadger.applyCount(UIUtils.getContext(), 0);
        Bundle metaData = AppMetaUtils.getMetaData(mActivity);
        // The app title is updated only when the application meta-data bundle exists, with
        // app_name placed after "注册/登录".
        if (metaData != null) {
            String appName = metaData.getString("app_name");
            appTitle.setText(String.format("注册/登录%s", appName));
        }

        // A standalone package shows only the version text; otherwise the contact and policy links
        // are shown and the version is hidden.
        if (ModuleCommImpl.getInstance().isPackageAlone()) {
            tvContactUs.setVisibility(View.GONE);
            tvPolicy.setVisibility(View.GONE);
            tvVersion.setVisibility(View.VISIBLE);
        } else {
            tvContactUs.setVisibility(View.VISIBLE);
            tvVersion.setVisibility(View.GONE);
            tvPolicy.setVisibility(View.VISIBLE);
        }
        tvVersion.setText(String.format("V%s", NetWorkUtil.getVersionName()));
        tvPolicy.setText(Html.fromHtml("注册登录即表示同意<font color=#52C7CA>《学苑通使用协议和隐私政策》</font>"));
        initListeners();

        //判断是否需要第三方登陆
        if (!ModuleCommImpl.getInstance().isNeedThirdPartyLogin()) {
            tvLoginQq.setVisibility(View.GONE);
            tvLoginWechat.setVisibility(View.GONE);
        }

        // The notice appears only while the stored flag is false and third-party login is enabled.
        // The student-number click sets the flag to true, so after that the notice never shows
        // again.
        if (!SPCacheUtil.getBoolean("is_first_school_role_login_showed", false) && ModuleCommImpl.getInstance().isNeedThirdPartyLogin()) {
            first_notice_rl.setVisibility(View.VISIBLE);
            startRewardNoticeAnim();
        } else {
            first_notice_rl.setVisibility(View.GONE);
        }


    }

    @Override
    public void onDestroyView() {
        // The countdown and the infinitely repeating animators are stopped before super, so they
        // do not keep ticking against a destroyed view.
        if (sendValidCodeDisposable != null) {
            sendValidCodeDisposable.dispose();
        }
        if (bottomIvAnim != null) {
            bottomIvAnim.cancel();
        }
        if (leftAnimSet != null) {
            leftAnimSet.cancel();
        }
        if (middleAnimSet != null) {
            middleAnimSet.cancel();
        }
        if (rightAnimSet != null) {
            rightAnimSet.cancel();
        }
        super.onDestroyView();
        TrackTime.trackEnd("loginTime_new");
    }

    private void initListeners() {
        tvSendValidCode.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvLoginWechat.setOnClickListener(this);
        tvLoginQq.setOnClickListener(this);
        tvLoginStudentNum.setOnClickListener(this);
        tvPolicy.setOnClickListener(this);
        tvVersion.setOnClickListener(this);
        tvContactUs.setOnClickListener(this);
    }

    @Override
    public void sendValidCodeFail() {
        // onClick disabled this button before requesting a code; a failure reopens it so the user
        // can retry.
        tvSendValidCode.setEnabled(true);
    }

    /**
     * 登陆成功后，直接跳转。
     */
    @Override
    public void loginSuccessV6(LoginV6Result loginV6Result) {
        LoginV6Helper.handleLoginResult(getActivity(), loginV6Result);
    }


    /**
     * 检查成功进行count down
     */
    @Override
    public void checkValidCodeStatus(CountDown countDown) {
        hideKeyboard();
        // An empty tip shows the default success message, and any other tip is shown as a warning.
        // Both cases then start the countdown with the seconds the server returned.
        if (TextUtils.isEmpty(countDown.getTipMsg())) {
            alertSuccess("验证码发送成功");
        } else {
            alertWarn(countDown.getTipMsg());
        }
        countDown(countDown.getCountdown());
    }

    /**
     * 回到本页时清理cookie及用户缓存
     */
    @Override
    public void onResume() {
        super.onResume();
        CookieManager.getInstance().removeAllCookie();
        SystemManager.clearUserCacheData();
    }

    /**
     * 点击等操作
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_valid_code:
                // The checks run in order: empty, then format. Only a valid number disables the
                // button and clears the old code, so a stale code cannot be submitted with the new
                // request.
                phoneNum = etPhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    alertWarn(R.string.input_phone_num);
                } else {
                    if (ConversationHelper.isPhoneNumber(phoneNum)) {
                        tvSendValidCode.setEnabled(false);
                        etValidCode.setText("");
                        presenter.sendValidCode(phoneNum);
                    } else {
                        alertWarn("手机号格式不正确");
                    }
                }
                break;
            case R.id.tv_login:
                // The phone number is checked before the code is read. The progress dialog and the
                // LOGIN_MOBILE request start only after both pass.
                phoneNum = etPhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    alertWarn(R.string.input_phone_num);
                } else if (!ConversationHelper.isPhoneNumber(phoneNum)) {
                    alertWarn("手机号格式不正确");
                } else {
                    validCode = etValidCode.getText().toString().trim();
                    if (TextUtils.isEmpty(validCode)) {
                        alertWarn("请输入验证码");
                    } else {
                        MessageManager.showProgressDialog("登录中,请稍后...");
                        presenter.thirdLoginV6(phoneNum, validCode, LOGIN_MOBILE);
                    }
                }
                break;
            case R.id.tv_login_wechat:
                // WeChat is checked through the platform's own client check, while QQ uses
                // FileAttachmentUtils.isQqInstalled.
                Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                if (!platform.isClientValid()) {
                    alertWarn("请先安装微信再进行绑定");
                } else {
                    authorization(platform, LOGIN_WECHAT);
                }
                break;
            case R.id.tv_login_qq:
                Platform platformQq = ShareSDK.getPlatform(QQ.NAME);
                if (!FileAttachmentUtils.isQqInstalled()) {
                    alertWarn("请先安装QQ再进行绑定");
                } else {
                    authorization(platformQq, LOGIN_QQ);
                }
                break;
            case R.id.tv_login_student_num:
                // The flag is saved and the notice hidden before navigating, so returning to this
                // screen does not show it again.
                SPCacheUtil.putBoolean("is_first_school_role_login_showed", true);
                first_notice_rl.setVisibility(View.GONE);
                // A standalone package lets the presenter handle the login; otherwise school
                // selection opens with argument 1.
                if (ModuleCommImpl.getInstance().isPackageAlone()) {
                    presenter.packageAloneLogin(mActivity);
                } else {
                    SchoolSelectActivity.openSchoolSelect(mActivity, 1);
                }
                break;
            case R.id.tv_policy:
                BrowsePageActivity.open("", "https://microapp.campus.example/commonservices/detail_rules/index.html#/campus-agreement");
                break;
            case R.id.tv_contact_us:
                BrowsePageActivity.open("联系我们", "http://img.campus.example/contactUs/contactUs.html");

                break;
        }
    }

    /**
     * 第三方授权
     *
     * @param type QQ Or WeChat
     */
    private void authorization(final Platform platform, final String type) {
        // An existing valid authorization is removed first, so showUser starts a fresh
        // authorization. LOGIN_WECHAT gets ShareLoginListener and any other type gets
        // QqLoginListener; the result arrives through that listener.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        if (LOGIN_WECHAT.equals(type)) {
            platform.setPlatformActionListener(new ShareLoginListener(this));
        } else {
            platform.setPlatformActionListener(new QqLoginListener(this));
        }
        platform.showUser(null);
    }


    private void countDown(int countDown) {
        // Any earlier countdown is disposed first, so two timers never run at once.
        showKeyboard(etValidCode);
        if (sendValidCodeDisposable != null) {
            sendValidCodeDisposable.dispose();
        }
        // interval emits 0, 1, 2 and so on, once per second, and take stops after countDown items;
        // 60 gives 60 ticks over about 60 seconds, and 0 completes at once. The ticks are
        // delivered on the main thread.
        Observable<Long> observable = Observable.interval(1, TimeUnit.SECONDS)
                .take(countDown)
                .observeOn(AndroidSchedulers.mainThread());
        ValidCodeCountdownObserver2 validCodeCountdownObserver = new ValidCodeCountdownObserver2(this, countDown);
        observable.subscribe(validCodeCountdownObserver);
        // The observer is kept as the Disposable, so ValidCodeCountdownObserver2 must implement
        // Disposable or this cast throws ClassCastException.
        sendValidCodeDisposable = (Disposable) validCodeCountdownObserver;
    }

    private void startRewardNoticeAnim(){
       // The bottom image moves up 4dp and back, one second each way, repeating until
       // onDestroyView cancels it.
       bottomIvAnim = ObjectAnimator.ofFloat(bottom_iv,"translationY",-UIUtils.dip2px(4));
        bottomIvAnim.setDuration(1000);
        bottomIvAnim.setRepeatCount(ValueAnimator.INFINITE);
        bottomIvAnim.setRepeatMode(ValueAnimator.REVERSE);
        bottomIvAnim.start();
        leftAnimSet = setMultiAnim(left_iv);
        leftAnimSet.start();
        middleAnimSet = setMultiAnim(middle_iv);
        middleAnimSet.start();
        rightAnimSet = setMultiAnim(right_iv);
        rightAnimSet.start();
    }

    /**
     * Builds, without starting, a set that moves the view up 4dp while scaling it from 0 to 1 on
     * both axes. All three run for one second, reverse, and repeat forever under the set's
     * anticipate-overshoot interpolator. The caller starts the returned set and keeps it so it can
     * be cancelled.
     */
    public AnimatorSet setMultiAnim(View v){
        ObjectAnimator oba1 = ObjectAnimator.ofFloat(v,"translationY",-UIUtils.dip2px(4));
        oba1.setDuration(1000);
        oba1.setRepeatCount(ValueAnimator.INFINITE);
        oba1.setRepeatMode(ValueAnimator.REVERSE);
        ObjectAnimator oba2 = ObjectAnimator.ofFloat(v,"scaleX",0,1);
        oba2.setDuration(1000);
        oba2.setRepeatCount(ValueAnimator.INFINITE);
        oba2.setRepeatMode(ValueAnimator.REVERSE);
        ObjectAnimator oba3 = ObjectAnimator.ofFloat(v,"scaleY",0,1);
        oba3.setDuration(1000);
        oba3.setRepeatCount(ValueAnimator.INFINITE);
        oba3.setRepeatMode(ValueAnimator.REVERSE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AnticipateOvershootInterpolator());
        animatorSet.play(oba1).with(oba2).with(oba3);
        return animatorSet;
    }
}
