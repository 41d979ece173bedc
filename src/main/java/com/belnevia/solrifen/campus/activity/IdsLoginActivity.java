package com.belnevia.solrifen.campus.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.module.basis.ui.message.MessageManager;
import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.campus.config.HttpUrlManger;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.BaseCommActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.campus.mvp.presenter.app.IdsLoginPresenter;
import com.belnevia.solrifen.campus.mvp.view.app.ILoginView;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;

/**
 * School login: shows the tenant's ids (CLOUD / NOTCLOUD) or cas (CAS) login page and, once that
 * page sends the browser back to the service address with a ticket, hands the ticket to
 * IdsLoginPresenter. Extras: loginType (the tenant's joinType), loginName, ids_auth_server,
 * cas_auth_server, ids_app_id, tenant_id (each falls back to the cached tenant), add_identity and
 * login_fail_restore_tgc.
 */
public class IdsLoginActivity extends BaseCommActivity<IdsLoginPresenter> implements ILoginView {

    /**
     * The TGC held before a login that was opened with login_fail_restore_tgc. IdsLoginPresenter
     * clears it when the login succeeds; otherwise it is put back when this screen closes.
     */
    public static String temp_castgc;

    public WebView mWebView;
    public String mLoginType;
    public String mLoginName;
    public String mIdsServer;
    public String mCasServer;
    public String mAppId;
    public String mTenantId;
    public boolean mAddIdentity;

    @Override
    public Class<IdsLoginPresenter> getPresenterClass() {
        return IdsLoginPresenter.class;
    }

    @Override
    public int getContentViewId() {
        // The content is the login web view, set in initView.
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        Intent intent = getIntent();
        TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
        mLoginType = intent.getStringExtra("loginType");
        mLoginName = intent.getStringExtra("loginName");
        mIdsServer = intent.getStringExtra("ids_auth_server");
        mCasServer = intent.getStringExtra("cas_auth_server");
        mAppId = intent.getStringExtra("ids_app_id");
        mTenantId = intent.getStringExtra("tenant_id");
        mAddIdentity = intent.getBooleanExtra("add_identity", false);
        if (tenantInfo != null) {
            if (TextUtils.isEmpty(mLoginType)) mLoginType = tenantInfo.joinType;
            if (TextUtils.isEmpty(mLoginName)) mLoginName = tenantInfo.name;
            if (TextUtils.isEmpty(mIdsServer)) mIdsServer = tenantInfo.idsUrl;
            if (TextUtils.isEmpty(mCasServer)) mCasServer = tenantInfo.casLoginUrl;
            if (TextUtils.isEmpty(mAppId)) mAppId = tenantInfo.appId;
            if (TextUtils.isEmpty(mTenantId)) mTenantId = tenantInfo.id;
        }
        if (TextUtils.isEmpty(mIdsServer)) mIdsServer = SPCacheUtil.getString("ids_auth_server", "");
        if (TextUtils.isEmpty(mCasServer)) mCasServer = SPCacheUtil.getString("cas_auth_server", "");
        if (TextUtils.isEmpty(mTenantId)) mTenantId = SPCacheUtil.getString("tenant_id", "");
        if (intent.getBooleanExtra("login_fail_restore_tgc", false)) {
            temp_castgc = LoginCommonHelper.getTgc();
        }
    }

    @Override
    public void initView() {
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return takeTicket(url);
            }
        });
        setContentView(mWebView);
        if (!TextUtils.isEmpty(mLoginName)) {
            setTitle(mLoginName);
        }
    }

    /**
     * The login page address: the cas login address for CAS, else "login" under the ids server,
     * with the app's own server as the service it returns to.
     */
    public String getLoginUrl() {
        boolean cas = "CAS".equalsIgnoreCase(mLoginType);
        String server = cas ? mCasServer : mIdsServer;
        if (TextUtils.isEmpty(server)) {
            return null;
        }
        Uri.Builder builder = Uri.parse(cas || server.endsWith("login") ? server
                : (server.endsWith("/") ? server : server + "/") + "login").buildUpon();
        builder.appendQueryParameter("service", HttpUrlManger.appBasisUrl());
        if (!cas && !TextUtils.isEmpty(mAppId)) {
            builder.appendQueryParameter("appId", mAppId);
        }
        return builder.build().toString();
    }

    @Override
    public void loadLoginH5() {
        String url = getLoginUrl();
        if (url == null) {
            alertWarn("该学校暂不支持校内身份登录");
            finish();
            return;
        }
        mWebView.loadUrl(url);
    }

    /**
     * A page that carries a ticket ends the login page: the ticket goes to the presenter.
     */
    public boolean takeTicket(String url) {
        String ticket = url == null ? null : Uri.parse(url).getQueryParameter("ticket");
        if (TextUtils.isEmpty(ticket)) {
            return false;
        }
        MessageManager.showProgressDialog("登录中...", false);
        // LoginV6Helper takes the tenant id where the presenter names it username.
        mPresenter.idsLoginByType(mAddIdentity, mTenantId, mLoginType, ticket);
        return true;
    }

    @Override
    public void onDestroy() {
        if (temp_castgc != null) {
            LoginCommonHelper.saveTgc(temp_castgc);
            temp_castgc = null;
        }
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
