/*
 * Shows which login identities are linked to the user and lets the user link, change or remove
 * them. On view creation the WeChat and QQ rows may be hidden, and the presenter is asked for the
 * account list. showAccount, bindSuccess and unBindSuccess then rewrite each row's status text and
 * isBind flag. onClick reads those flags to choose between a confirm dialog for unbinding and a
 * ShareSDK authorization, and it hands this fragment to the listener objects. Phone binding runs
 * in a separate screen whose result returns through onActivityResult, which also updates the
 * cached login user.
 */
package com.belnevia.solrifen.plus.ui.accountbind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.sp.SPCacheUtil;
import com.solrifen.pluginimpl.compplugin.Des3;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.BindAccount;
import com.belnevia.solrifen.plus.model.ThirdAccount;
import com.belnevia.solrifen.plus.ui.bind.BindPhoneFragment;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.common.ModifyPwdDescFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.util.List;
import java.util.Map;

import unnamed.AccountBindFinishClickListener;
import unnamed.AccountBindPlatformListener;
import unnamed.AccountBindPlatformListener2;
import unnamed.AccountBindPresenter;
import unnamed.AccountConfig;
import unnamed.AccountUnbindClickListener;
import unnamed.FileAttachmentUtils;
import unnamed.UserInfoUpdater;
import unnamed.WechatUnbindListener;

/**
 * 用途：账号绑定
 */
public class AccountBindFragment extends MvpFragment implements AccountBindContract.View, View.OnClickListener {
    @BindView(R.id.tv_bind_student_num)
    public TextView tvBindStudentNum;
    @BindView(R.id.tv_opt_student_num)
    public TextView tvOptStudentNum;
    @BindView(R.id.ll_student_num)
    public LinearLayout llStudentNum;
    @BindView(R.id.tv_bind_phone_num)
    public TextView tvBindPhoneNum;
    @BindView(R.id.tv_opt_phone_num)
    public TextView tvOptPhoneNum;
    @BindView(R.id.ll_phone_num)
    public LinearLayout llPhoneNum;
    @BindView(R.id.tv_bind_wechat)
    public TextView tvBindWechat;
    @BindView(R.id.tv_opt_wechat)
    public TextView tvOptWechat;
    @BindView(R.id.ll_wechat)
    public LinearLayout llWechat;
    @BindView(R.id.tv_bind_qq)
    public TextView tvBindQq;
    @BindView(R.id.tv_opt_qq)
    public TextView tvOptQq;
    @BindView(R.id.ll_qq)
    public LinearLayout llQq;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    public AccountBindPresenter presenter;

    /**
     * Written by showAccount, bindSuccess, unBindSuccess and onActivityResult; onClick reads the
     * WeChat and QQ flags to pick unbind or bind.
     */
    public boolean isBindPhone;
    public boolean isBindQQ;
    public boolean isBindWechat;

    /**
     * onActivityResult acts only on results that carry this request code together with RESULT_OK.
     */
    public static final int REQUEST_BIND_PHONE = 279;

    public static AccountBindFragment newInstance() {
        return new AccountBindFragment();
    }

    @Override
    public void inject() {
        this.presenter = new AccountBindPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initData();
        initListeners();
    }

    private void initData() {
        // When third-party login is not needed, the WeChat and QQ rows are hidden, but the account
        // list is still requested and showAccount still fills their texts.
        if (!ModuleCommImpl.getInstance().isNeedThirdPartyLogin()){
            llWechat.setVisibility(View.GONE);
            llQq.setVisibility(View.GONE);
        }
        presenter.thirdAccountList();
    }

    private void initListeners() {
        llStudentNum.setOnClickListener(this);
        llPhoneNum.setOnClickListener(this);
        llWechat.setOnClickListener(this);
        llQq.setOnClickListener(this);
        titleBar.setOnBackClickListener(new AccountBindFinishClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_bind;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return that carries a bindAccount extra changes anything; a cancelled
        // result leaves the phone row as it was.
        if (requestCode == REQUEST_BIND_PHONE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                BindAccount bindAccount = data.getParcelableExtra("bindAccount");
                if (bindAccount != null) {
                    alertSuccess("绑定手机成功");
                    tvBindPhoneNum.setText(String.format("已绑定 %s", bindAccount.getBindNickname()));
                    tvOptPhoneNum.setText("修改");
                    isBindPhone = true;
                    // The bound nickname serves as the phone number here. It goes into the login
                    // user, which is turned into JSON, encoded with Des3 and written back under
                    // login_userinfo so the cache matches.
                    String bindPhoneNum = bindAccount.getBindNickname();
                    LoginUserInfo userInfo = SystemManager.getInstance().getLoginUserInfo();
                    userInfo.mobilePhone = bindPhoneNum;
                    CacheFactory.refresSpCache("login_userinfo",String.class,Des3.encode(new Gson().toJson(userInfo)));
                    // The extra profile update with the new phone runs only for user ids that
                    // AccountConfig.checkUserId accepts.
                    if (AccountConfig.checkUserId(SystemManager.getInstance().getUserId())) {
                        Map<String, String> extras = new ArrayMap<>();
                        extras.put("phone", bindPhoneNum);
                        UserInfoUpdater.getInstance().updateUserInfo(extras, null);
                    }
                }
            }
        }
    }

    @Override
    public void showAccount(List<ThirdAccount> accountList) {
        // Every row is first reset to unbound, so accounts absent from the list show as unbound.
        // Each entry is then matched by type code: "3" is phone, "2" WeChat, "1" QQ, and other
        // codes are ignored. If a type appears twice, the later nickname wins. accountList must
        // not be null, or the loop throws.
        tvBindPhoneNum.setText("未绑定");
        tvOptPhoneNum.setText("绑定");
        tvBindWechat.setText("未绑定");
        tvOptWechat.setText("绑定");
        tvBindQq.setText("未绑定");
        tvOptQq.setText("绑定");
        isBindPhone = false;
        isBindWechat = false;
        isBindQQ = false;
        for (ThirdAccount account : accountList) {
            if ("3".equals(account.getAccountType())) {
                tvBindPhoneNum.setText(String.format("已绑定 %s", account.getAccountNickname()));
                // The phone row offers modify rather than unbind, which matches onClick: the phone
                // row always opens the binding screen.
                tvOptPhoneNum.setText("修改");
                isBindPhone = true;
            } else if ("2".equals(account.getAccountType())) {
                tvBindWechat.setText(String.format("已绑定 %s", account.getAccountNickname()));
                tvOptWechat.setText("解绑");
                isBindWechat = true;
            } else if ("1".equals(account.getAccountType())) {
                tvBindQq.setText(String.format("已绑定 %s", account.getAccountNickname()));
                tvOptQq.setText("解绑");
                isBindQQ = true;
            }
        }
    }

    @Override
    public void bindSuccess(String accountType, BindAccount bindAccount) {
        // Only WeChat ("2") and QQ ("1") are handled here; the phone row is updated in
        // onActivityResult instead.
        if ("2".equals(accountType)) {
            tvBindWechat.setText(String.format("已绑定 %s", bindAccount.getBindNickname()));
            tvOptWechat.setText("解绑");
            isBindWechat = true;
        } else if ("1".equals(accountType)) {
            tvBindQq.setText(String.format("已绑定 %s", bindAccount.getBindNickname()));
            tvOptQq.setText("解绑");
            isBindQQ = true;
        }
    }

    @Override
    public void unBindSuccess(String accountType) {
        // Two separate ifs rather than else-if; since the codes differ, at most one branch runs
        // for a given type.
        if ("2".equals(accountType)) {
            tvBindWechat.setText("未绑定");
            tvOptWechat.setText("绑定");
            isBindWechat = false;
        }
        if ("1".equals(accountType)) {
            tvBindQq.setText("未绑定");
            tvOptQq.setText("绑定");
            isBindQQ = false;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked row's id; ids without a case are ignored.
        switch (v.getId()) {
            case R.id.ll_phone_num:
                startActivityForResult(ContainerActivity.getIntent(getActivity(), BindPhoneFragment.class), REQUEST_BIND_PHONE);
                break;
            case R.id.ll_wechat:
                if (isBindWechat) {
                    // A bound WeChat account first asks for confirmation; the dialog's listener is
                    // given this fragment.
                    DialogUtils.showConfirmDialog(getActivity(), "微信解绑？", "确定", new WechatUnbindListener(this)).show();
                } else {
                    Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
                    // Without the WeChat client, the authorization cannot start, so the click ends
                    // with a warning.
                    if (!weixin.isClientValid()) {
                        alertWarn("请先安装微信再进行绑定");
                        return;
                    }
                    // A stored authorization is removed before showUser, so the user authorizes
                    // again; the result goes to AccountBindPlatformListener.
                    if (weixin.isAuthValid()) {
                        weixin.removeAccount(true);
                    }
                    weixin.setPlatformActionListener(new AccountBindPlatformListener(this));
                    weixin.showUser(null);
                }
                break;
            case R.id.ll_qq:
                if (isBindQQ) {
                    DialogUtils.showConfirmDialog(getActivity(), "QQ解绑？", "解绑", new AccountUnbindClickListener(this)).show();
                } else {
                    Platform qq = ShareSDK.getPlatform(QQ.NAME);
                    // QQ's install check uses FileAttachmentUtils.isQqInstalled rather than the
                    // platform's isClientValid, which the WeChat branch uses.
                    if (!FileAttachmentUtils.isQqInstalled()) {
                        alertWarn("请先安装QQ再进行绑定");
                        return;
                    }
                    // As for WeChat, old authorization is cleared first; the result goes to
                    // AccountBindPlatformListener2.
                    if (qq.isAuthValid()) {
                        qq.removeAccount(true);
                    }
                    qq.setPlatformActionListener(new AccountBindPlatformListener2(this));
                    qq.showUser(null);
                }
                break;
            case R.id.ll_student_num:
                // For a password change, a cached URL wins and opens in BrowsePageActivity;
                // otherwise a cached description opens ModifyPwdDescFragment. If both are empty,
                // the click does nothing.
                String descr = SPCacheUtil.getString("password_modify_descr","");
                String uri = SPCacheUtil.getString("password_modify_url","");
                if (!TextUtils.isEmpty(uri)){
                    BrowsePageActivity.open("修改密码",uri);
                }else if (!TextUtils.isEmpty(descr)){
                    startActivity(ContainerActivity.getIntent(getActivity(), ModifyPwdDescFragment.class).putExtra("desc",descr));
                }
                break;
            default:
                break;
        }
    }
}
