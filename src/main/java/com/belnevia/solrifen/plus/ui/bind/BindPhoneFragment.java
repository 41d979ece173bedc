/*
 * Screen where the user enters a phone number, asks for a verification code, and submits it to
 * bind a number, change the bound number, or confirm an account flagged at login. Arguments set by
 * newInstance are read in onViewCreated to choose the mode: a non-null LoginV6Result selects the
 * device-exception flow and prefills its mobile, otherwise isForceBind picks binding over
 * changing. Clicks validate input and forward to BindPhonePresenter, which answers through the
 * View callbacks. A successful send starts a per-second countdown held in sendValidCodeDisposable,
 * and that countdown is disposed when the view is destroyed.
 */
package com.belnevia.solrifen.plus.ui.bind;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.CountDown;
import com.belnevia.solrifen.plus.model.LoginV6Result;
import com.belnevia.solrifen.plus.model.UpdateStatus;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.widget.DialogUtils;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectFactory;
import unnamed.BindPhoneResultClickListener;
import unnamed.BindPhonePresenter;
import unnamed.ConversationHelper;
import io.reactivex.Observable;
import unnamed.ValidCodeCountdownObserver;

/**
 * 绑定手机号
 */
public class BindPhoneFragment extends MvpFragment implements BindPhoneContract.View, View.OnClickListener{
    public static final java.lang.String LOGIN_V6_RESULT = "login_v6_result";
    public static final java.lang.String IS_SHOW_BACK = "is_show_back";
    public static final java.lang.String IS_FORCE_BIND = "is_force_bind";
    public static final java.lang.String BIND_ACCOUNT = "bindAccount";
    /**
     * Created in inject() and also stored in mBasePresenter, the presenter field held by the base
     * class.
     */
    public BindPhonePresenter presenter;
    public TitleBar titleBar;
    public TextView tvNotice;
    public TextView tvMobile;
    public TextView tvTitle;
    public EditText etPhoneNum;
    public TextView tvSendValidCode;
    public EditText etValidCode;
    public TextView tvSure;
    public String phoneNum;
    public String validCode;
    /**
     * These defaults (not forced, back button shown) stay in effect when the fragment has no
     * arguments.
     */
    public boolean isForceBind = false;
    public boolean isShowBack = true;
    /**
     * Subscription of the running resend countdown. It is replaced on each new countdown and
     * disposed in onDestroyView, so ticks stop once the views are gone.
     */
    public Disposable sendValidCodeDisposable;
    /**
     * Non-null only when passed in the arguments. When present it takes priority over isForceBind
     * for both sending and submitting.
     */
    public LoginV6Result loginV6Result;
    /**
     * Built once in the static initializer and handed to the click aspect on every onClick.
     */
    public static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * 验证码倒计时
     */
    private void countDown(final int time) {
        // Puts the keyboard on the code field so the user can type the code just sent.
        showKeyboard(etValidCode);
        // Disposing the previous countdown first keeps two timers from running at once when codes
        // are requested again.
        if (sendValidCodeDisposable != null) sendValidCodeDisposable.dispose();
        ValidCodeCountdownObserver observer = new ValidCodeCountdownObserver(this, time);
        // interval emits 0, 1, 2, … one per second, and take(time) completes after time emissions.
        // For example, a time of 60 gives 60 ticks over about 60 seconds. observeOn moves the
        // ticks to the main thread so the observer can touch views.
        Observable.interval(1L, TimeUnit.SECONDS)//倒计时1秒发射一次
                .take(time)//当前验证码倒计时
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        sendValidCodeDisposable = (Disposable) observer;
    }

    private void initListeners() {
        tvNotice.setOnClickListener(this);
        tvSendValidCode.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    /**
     * 是否需要返回按钮
     */
    public boolean getIsShowBack() {
        return isShowBack;
    }

    /**
     * Flags and result travel in the arguments Bundle so they survive recreation; onViewCreated
     * reads them back under the same keys.
     */
    public static BindPhoneFragment newInstance(boolean isForceBind, boolean isShowBack, LoginV6Result loginV6Result) {
        BindPhoneFragment fragment = new BindPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_FORCE_BIND, isForceBind);
        bundle.putBoolean(IS_SHOW_BACK, isShowBack);
        bundle.putParcelable(LOGIN_V6_RESULT, loginV6Result);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindDialogFail(String msg) {
        hideKeyboard();
        // The title depends only on isForceBind, so in the device-exception flow it uses the
        // change wording unless force binding was also requested.
        DialogUtils.showMessageDialog(mActivity, isForceBind ? "绑定失败" : "修改失败", msg).show();
    }

    @Override
    public void bindDialogSuccess(UpdateStatus updateStatus) {
        hideKeyboard();
        DialogUtils.showIKnowDialog((Context) mActivity, isForceBind ? "绑定成功" : "修改成功", "账号已成功绑定手机", new BindPhoneResultClickListener(this)).show();
    }

    @Override
    public void checkValidCodeStatus(CountDown countDown) {
        // An empty tip means a plain success toast, and any tip text is shown as a warning
        // instead. The countdown starts in both cases with the length the server returned.
        if (TextUtils.isEmpty(countDown.getTipMsg())) {
            alertSuccess("验证码发送成功");
        } else {
            alertWarn(countDown.getTipMsg());
        }
        countDown(countDown.getCountdown());
    }

    @Override
    public void inject() {
        presenter = new BindPhonePresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind;
    }

    public static void initJoinPoints() {
        // Describes onClick as a static join point once per class load, for use by the
        // click-tracking aspect.
        AspectFactory factory = new AspectFactory("BindPhoneFragment.java", BindPhoneFragment.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.bind.BindPhoneFragment", "android.view.View", "v", "", "void"), 138);
    }

    @Override
    public void onClick(View v) {
        // The join point is made before the switch and reported in finally, so the click is
        // recorded even when no case matches or handling throws.
        JoinPoint makeJP = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
        try {
            switch (v.getId()) {
                case R.id.tv_notice:
                    //国家网络安全法
                    BrowsePageActivity.open("国家网络安全法", "https://microapp.portal.example/commonservices/detail_rules/index.html#/net-law");
                    break;
                case R.id.tv_send_valid_code:
                    // Input is trimmed, then checked for emptiness before format, so each failure
                    // gives its own warning.
                    phoneNum = etPhoneNum.getText().toString().trim();//用户输入的值
                    if (TextUtils.isEmpty(phoneNum)) {//如果输入为空
                        alertWarn(R.string.input_phone_num);
                    } else if (!ConversationHelper.isPhoneNumber(phoneNum)) {//如果输入不符合格式
                        alertWarn("手机号格式不正确");
                    } else {//如果输入符合规范
                        // The button stays disabled until sendValidCodeFail re-enables it. The old
                        // code is cleared so it is not submitted against the new request.
                        tvSendValidCode.setEnabled(false);//禁用按钮
                        etValidCode.setText("");//验证码内容为空
                        // The flow is chosen in the same order as on submit: device exception
                        // first, then force bind, otherwise change mobile.
                        if (loginV6Result != null) {
                            presenter.sendDeviceExceptionValidCode(phoneNum);
                        } else {
                            if (isForceBind) {//绑定
                                presenter.sendBindValidCode(phoneNum);
                            } else {//修改
                                presenter.sendUpdateMobileValidCode(phoneNum);
                            }
                        }
                    }
                    break;
                case R.id.tv_sure:
                    phoneNum = etPhoneNum.getText().toString().trim();
                    if (TextUtils.isEmpty(phoneNum)) {
                        alertWarn(R.string.input_phone_num);
                    } else if (!ConversationHelper.isPhoneNumber(phoneNum)) {
                        alertWarn("手机号格式不正确");
                    } else {
                        // The code is read only after the number passes, so validCode keeps its
                        // previous value when the number is rejected.
                        validCode = etValidCode.getText().toString().trim();
                        if (TextUtils.isEmpty(validCode)) {
                            alertWarn("请输入验证码");
                        } else {
                            if (loginV6Result != null) {
                                presenter.verifyDeviceException(phoneNum, validCode);
                            } else {
                                if (isForceBind) {//绑定接口
                                    presenter.forceBindPhone(phoneNum, validCode);
                                } else {//修改接口
                                    presenter.updateMobile(phoneNum, validCode);
                                }
                            }
                        }
                    }
                    break;
            }
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJP);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments none of the mode setup runs, leaving the default flags and the
        // layout's own texts, but the listeners below are still attached.
        if (getArguments() != null) {
            isForceBind = getArguments().getBoolean(IS_FORCE_BIND, false);
            isShowBack = getArguments().getBoolean(IS_SHOW_BACK, true);
            loginV6Result = getArguments().getParcelable(LOGIN_V6_RESULT);
            if (loginV6Result != null) {
                tvNotice.setVisibility(View.GONE);
                tvTitle.setText("检测到您的账号异常，请验证");
                tvMobile.setVisibility(View.VISIBLE);
                tvMobile.setText(String.format("手机：%s", loginV6Result.getMobile()));
                // The number field is hidden but filled with the known mobile, so the shared click
                // handling can read it from etPhoneNum as in the other modes.
                etPhoneNum.setVisibility(View.GONE);
                etPhoneNum.setText(loginV6Result.getMobile());
                tvSure.setText("确认");
            } else {
                if (isForceBind) {//绑定
                    tvNotice.setVisibility(View.VISIBLE);
                    tvTitle.setText("绑定手机号");
                    tvSure.setText("确认绑定");
                } else {//修改
                    tvNotice.setVisibility(View.GONE);
                    tvTitle.setText("修改手机号");
                    tvSure.setText("确认修改");
                }
            }
            // The back arrow is only ever hidden here, never shown, so when the flag is true the
            // title bar keeps its own default.
            if (!isShowBack) {//是否显示返回按钮
                titleBar.setIvBackVisible(false);
            }
        }
        initListeners();
    }

    /**
     * 发送验证码失败
     */
    @Override
    public void sendValidCodeFail() {
        // Re-enables the send button that onClick disabled before the request, so the user can try
        // again.
        tvSendValidCode.setEnabled(true);
    }

    @Override
    public void onDestroyView() {
        // Disposing before super stops countdown ticks from reaching views that are being torn
        // down.
        if (sendValidCodeDisposable != null) sendValidCodeDisposable.dispose();
        super.onDestroyView();
    }
}
