/*
 * Presenter for the school (tenant) selection page. It loads the guest tenant list into the view.
 * When a school is picked, it acts on a click type: it opens the login page with the school's
 * settings, caches a visitor's choice, binds the logged-in user to the school, or switches tenant.
 * On entry, startShow decides whether to show the list or skip straight to login with the tenant
 * saved in preferences. startShow casts the view to SchoolSelectActivity, so the view must be one.
 */
package com.belnevia.solrifen.campus.mvp.presenter.app;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.ui.mvp.BaseCommPresenter;
import com.module.basis.ui.view.widget.IosStyleSheetDialog;
import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.campus.activity.IdsLoginActivity;
import com.belnevia.solrifen.campus.activity.SchoolSelectActivity;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemBootManager;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantSimple;
import com.belnevia.solrifen.campus.mvp.view.app.ISchoolView;
import com.belnevia.solrifen.plus.model.LoginV6Result;
import com.belnevia.solrifen.plus.model.UpdateStatus;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastUtil;
import unnamed.ApiErrorSubscriber;
import unnamed.BasePresenter2;
import unnamed.AppActivityManager;
import unnamed.ApiClient2;

public class SchoolSelectPresenter extends BaseCommPresenter<ISchoolView> {

    /**
     * Both callers in startShow open a progress dialog first. On success the dialog is closed and
     * the list is passed to the view. The only failure handling is ApiErrorSubscriber's default.
     */
    private void loadTenant() {
        mView.startLoadTenant();
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getGuestTenantList(), new ApiErrorSubscriber<List<TenantSimple>>() {
                    @Override
                    public void onNextDo(List<TenantSimple> tenantSimples) {
                        MessageManager.closeCurrentDialog();
                        mView.refreshTenant(tenantSimples);
                    }
                }
        );
    }

    /**
     * clickType 1 and 3 open login. Type 2 saves the school as the visitor's choice and runs boot
     * guide step 4. Type 5 opens login in add-identity mode, 6 asks for a role and binds the
     * tenant, and 7 switches tenant. Other values do nothing. A school with isEnter "0" stops
     * every type with the not-settled dialog.
     */
    public void selectTenantInfo(int clickType, final TenantSimple teInfo) {
        if ("0".equalsIgnoreCase(teInfo.isEnter)) {
            DialogUtils.showApplyMessageDialog(AppActivityManager.getTopActivity(), "学校暂未入驻", "可以到本平台官网申请入驻\nhttps://www.school-app.example\n（目前仅支持pc端）");
            return;
        }
        // The intent is built for every type that passes the isEnter check, but only types 1, 3
        // and 5 start it. The extras give the login page the school's join type, name, both server
        // addresses, app id and tenant id.
        Intent intent = new Intent(mView.getPageActivity(), IdsLoginActivity.class);
        intent.putExtra("loginType", teInfo.getJoinType());
        intent.putExtra("loginName", teInfo.getName());
        intent.putExtra("ids_auth_server", teInfo.getIdsUrl());
        intent.putExtra("cas_auth_server", teInfo.getCasLoginUrl());
        intent.putExtra("ids_app_id", teInfo.getAppId());
        intent.putExtra("tenant_id", teInfo.getId());
        if (clickType == 1) {
            mView.getPageActivity().startActivity(intent);
        } else if (clickType == 3) {
            mView.getPageActivity().startActivity(intent);
        } else if (clickType == 2) {
            // The visitor's choice is cached as id and name before the boot guide continues.
            CacheFactory.refresSpCache("visitor_choose_school", String.class, teInfo.getId());
            CacheFactory.refresSpCache("visitor_choose_school_name", String.class, teInfo.getName());
            SystemBootManager.getInstance().bootGuide(4, mView.getPageActivity());
        } else if (clickType == 5) {
            intent.putExtra("add_identity", true);
            mView.getPageActivity().startActivity(intent);
        } else if (clickType == 6) { // 用户登录后先绑定租户
            List<String> startData = new ArrayList<>(2);
            startData.add("我是学生");
            startData.add("我是老师");
            // Sheet entries are student, then teacher. The listener binds STUDENT for which 1 and
            // TEACHER for which 2, and any other value sends nothing. In both roles a success is
            // handled like a login result and a failure shows a toast.
            new IosStyleSheetDialog(startData, "请选择你的身份（只能选择一次）", new IosStyleSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    if (which == 1) {
                        LoginV6Helper.authBindTenant(teInfo.getId(), "STUDENT", new ApiErrorSubscriber<LoginV6Result>() {
                            @Override
                            public void onNextDo(LoginV6Result loginV6Result) {
                                LoginV6Helper.handleLoginResult(mView.getPageActivity(), loginV6Result);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                ToastUtil.show(getApiErrorMsg(e));
                            }
                        });
                    } else if (which == 2) { // bind teacher
                        if ("0".equalsIgnoreCase(teInfo.isEnter)) {
                            DialogUtils.showApplyMessageDialog(AppActivityManager.getTopActivity(), "学校暂未入驻", "可以到本平台官网申请入驻\nhttps://www.school-app.example\n（目前仅支持pc端）");
                            return;
                        }
                        LoginV6Helper.authBindTenant(teInfo.getId(), "TEACHER", new ApiErrorSubscriber<LoginV6Result>() {
                            @Override
                            public void onNextDo(LoginV6Result loginV6Result) {
                                LoginV6Helper.handleLoginResult(mView.getPageActivity(), loginV6Result);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                ToastUtil.show(getApiErrorMsg(e));
                            }
                        });
                    }
                }
            }).show();
        } else if (clickType == 7) { // switch Tenant
            // Picking the current tenant again is refused with a toast. The ids are compared
            // ignoring case.
            if (SystemManager.getInstance().getTenantId().equalsIgnoreCase(teInfo.getId())) {
                ToastUtil.show("请勿重复选择");
                return;
            }
            // The server first reports whether switching is allowed. "success" shows a confirm
            // dialog with the server's tip and binds the new tenant only after confirming.
            // "tipPage" only shows the tip, and any other status does nothing.
            LoginV6Helper.switchTenantLimit(new ApiErrorSubscriber<UpdateStatus>() {
                @Override
                public void onNextDo(UpdateStatus status) {
                    if (status.getStatus().equalsIgnoreCase("success")){
                        DialogUtils.showConfirmDialog(AppActivityManager.getTopActivity(), status.getMsgTip(), "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LoginV6Helper.identityBindTenant(teInfo.getId(), new ApiErrorSubscriber<LoginV6Result>() {
                                    @Override
                                    public void onNextDo(LoginV6Result loginV6Result) {
                                        LoginV6Helper.handleLoginResult(mView.getPageActivity(), loginV6Result);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        ToastUtil.show(getApiErrorMsg(e));
                                    }
                                });
                            }
                        }).show();
                    }else if (status.getStatus().equalsIgnoreCase("tipPage")){
                        DialogUtils.showMessageDialog(AppActivityManager.getTopActivity(), "提示", status.getMsgTip()).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastUtil.show(getApiErrorMsg(e));
                }
            });
        }
    }

    /**
     * Worked cases for a package that is not standalone: clickType 1 with tenant id "t1" and a
     * name saved makes the first test false, so it goes straight to login. clickType 2 loads the
     * list. In a standalone package the list branch is never taken here, even with nothing saved.
     */
    @Override
    public void startShow() {
        String tenantId = SPCacheUtil.getString("tenant_id", "");
        String tenantName = SPCacheUtil.getString("tenant_name", "");

        if ((((SchoolSelectActivity) mView).getClickType() != 1 || TextUtils.isEmpty(tenantId) || TextUtils.isEmpty(tenantName))
                && !ModuleCommImpl.getInstance().isPackageAlone()) {
            MessageManager.showProgressDialog("加载学校信息...", false);
            loadTenant();
        } else {
            // The public tenant always shows the list. For a logged-in user the page is first
            // switched to click type 5, the add-identity case of selectTenantInfo.
            if ("public_tenant".equals(tenantId)) {
                if (SystemManager.getInstance().isLogin()) {
                    ((SchoolSelectActivity) mView).setClickType(5);
                }
                MessageManager.showProgressDialog("加载学校信息...", false);
                loadTenant();
            } else {
                // Any other saved tenant, including an empty id in a standalone package, goes
                // straight to login. The login intent carries the stored join type (possibly ""),
                // isAddIdentity from this page's intent, and login_fail_restore_tgc set to true.
                // This page then finishes, so Back does not return to it.
                Intent loginIntent = new Intent(mView.getPageActivity(), IdsLoginActivity.class);
                String joinType = SPCacheUtil.getSharedPreferences().getString("join_type", "");
                boolean addID = ((SchoolSelectActivity) mView).getIntent().getBooleanExtra("isAddIdentity", false);
                loginIntent.putExtra("loginType", joinType)
                        .putExtra("add_identity", addID)
                        .putExtra("login_fail_restore_tgc", true);
                mView.getPageActivity().startActivity(loginIntent);
                mView.getPageActivity().finish();
            }
        }
    }

}
