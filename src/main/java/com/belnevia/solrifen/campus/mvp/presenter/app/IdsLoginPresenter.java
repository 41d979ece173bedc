/*
 * Presenter for the login page that takes a ticket from the web login page and sends one of nine
 * server requests, chosen by join type (CAS, CLOUD or NOTCLOUD) and then by whether an identity is
 * being added, a session already exists, or a fresh login is needed. Each success passes the
 * result to LoginV6Helper.handleLoginResult with the page's activity. Each failure goes to
 * idsLoginError. After an auth or login succeeds, restorePwd merges the credentials given to
 * setLoginInfo into a stored credential set.
 */
package com.belnevia.solrifen.campus.mvp.presenter.app;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.ui.mvp.BaseCommPresenter;
import com.module.basis.util.sp.SPCacheUtil;
import com.solrifen.pluginimpl.compplugin.Des3;
import com.belnevia.solrifen.campus.activity.IdsLoginActivity;
import com.belnevia.solrifen.campus.manager.SystemBootManager;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.view.app.ILoginView;
import com.belnevia.solrifen.plus.model.LoginV6Result;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.util.HashSet;
import java.util.Set;

import unnamed.ApiErrorSubscriber;
import unnamed.DesCipherUtil;

public class IdsLoginPresenter extends BaseCommPresenter<ILoginView> {

    public static final String TAG = "IdsLoginPresenter";

    /**
     * Raw credentials from setLoginInfo. restorePwd stores them only when both are non-empty.
     */
    public String mUsername, mPassword;

    /**
     * Logs in, authenticates or adds a user with the ticket returned by the login page.
     *
     * @param joinType login mode: CAS, CLOUD or NOTCLOUD
     */
    public void idsLoginByType(boolean isAddUser, String username, String joinType, String ticket) {
        // The raw ticket is saved before any branching. It is kept even when the join type matches
        // no mode, or when the NOTCLOUD ticket is empty and no request is sent.
        LoginV6Helper.saveLocalTicket(ticket);
        String tickt = DesCipherUtil.encryptDes(ticket, "DES_KEY_PLACEHOLDER");
        // Matching ignores case, so "cas" also takes this branch. Any other unmatched value sends
        // nothing, and a null joinType throws NullPointerException after the ticket is already
        // saved.
        if (joinType.equalsIgnoreCase("CAS")) {   //cas登录
            // The check order within each mode matters. Adding an identity wins even over an
            // existing session. An existing session then gets an auth call without the username.
            // Otherwise a full login sends the username.
            if (isAddUser) {
                // Add-user successes skip restorePwd, so credentials from setLoginInfo are not
                // stored on this path.
                LoginV6Helper.casAddUser(tickt, username, new ApiErrorSubscriber<LoginV6Result>() {
                    @Override
                    public void onNextDo(LoginV6Result loginV6Result) {
                        LoginV6Helper.handleLoginResult(mView.getPageActivity(), loginV6Result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // getApiErrorMsg may return an empty message, in which case idsLoginError
                        // only closes the open dialog.
                        idsLoginError(getApiErrorMsg(e));
                    }
                });
            } else if (SystemManager.getInstance().isLogin()) {
                LoginV6Helper.casAuth(tickt, new ApiErrorSubscriber<LoginV6Result>() {
                    @Override
                    public void onNextDo(LoginV6Result loginV6Result) {
                        restorePwd();
                        LoginV6Helper.handleLoginResult(mView.getPageActivity(), loginV6Result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        idsLoginError(getApiErrorMsg(e));
                    }
                });
            } else {
                LoginV6Helper.casLogin(tickt, username, new ApiErrorSubscriber<LoginV6Result>() {
                    @Override
                    public void onNextDo(LoginV6Result loginV6Result) {
                        restorePwd();
                        LoginV6Helper.handleLoginResult(mView.getPageActivity(), loginV6Result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        idsLoginError(getApiErrorMsg(e));
                    }
                });
            }
        } else if (joinType.equalsIgnoreCase("CLOUD")) {  //cloud 登录
            if (isAddUser) {
                LoginV6Helper.cloudAddUser(tickt, username, new ApiErrorSubscriber<LoginV6Result>() {
                    @Override
                    public void onNextDo(LoginV6Result loginV6Result) {
                        LoginV6Helper.handleLoginResult(mView.getPageActivity(), loginV6Result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        idsLoginError(getApiErrorMsg(e));
                    }
                });
            } else if (SystemManager.getInstance().isLogin()) {
                LoginV6Helper.cloudAuthByTicket(tickt, new ApiErrorSubscriber<LoginV6Result>() {
                    @Override
                    public void onNextDo(LoginV6Result loginV6Result) {
                        restorePwd();
                        LoginV6Helper.handleLoginResult(mView.getPageActivity(), loginV6Result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        idsLoginError(getApiErrorMsg(e));
                    }
                });
            } else {
                LoginV6Helper.cloudLoginByTicket(tickt, username, new ApiErrorSubscriber<LoginV6Result>() {
                    @Override
                    public void onNextDo(LoginV6Result loginV6Result) {
                        restorePwd();
                        LoginV6Helper.handleLoginResult(mView.getPageActivity(), loginV6Result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        idsLoginError(getApiErrorMsg(e));
                    }
                });
            }
        } else if (joinType.equalsIgnoreCase("NOTCLOUD")) {  //not cloud 登录
            // Only NOTCLOUD stops on an empty or null ticket, and it does so after the ticket was
            // already saved and encrypted.
            if (TextUtils.isEmpty(ticket)) {
                return;
            }
            if (isAddUser) {
                LoginV6Helper.notCloudAddUser(tickt, username, new ApiErrorSubscriber<LoginV6Result>() {
                    @Override
                    public void onNextDo(LoginV6Result loginV6Result) {
                        LoginV6Helper.handleLoginResult(mView.getPageActivity(), loginV6Result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        idsLoginError(getApiErrorMsg(e));
                    }
                });
            } else if (SystemManager.getInstance().isLogin()) {
                LoginV6Helper.notCloudAuthByTicket(tickt, new ApiErrorSubscriber<LoginV6Result>() {
                    @Override
                    public void onNextDo(LoginV6Result loginV6Result) {
                        restorePwd();
                        LoginV6Helper.handleLoginResult(mView.getPageActivity(), loginV6Result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        idsLoginError(getApiErrorMsg(e));
                    }
                });
            } else {
                LoginV6Helper.notCloudLogin(tickt, username, new ApiErrorSubscriber<LoginV6Result>() {
                    @Override
                    public void onNextDo(LoginV6Result loginV6Result) {
                        restorePwd();
                        LoginV6Helper.handleLoginResult(mView.getPageActivity(), loginV6Result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        idsLoginError(getApiErrorMsg(e));
                    }
                });
            }
        }
    }

    /**
     * Clears IdsLoginActivity.temp_castgc, then merges credentials into the "login_password_set"
     * preference as "name:password" strings. Because the set is a HashSet, saving the same pair
     * again adds no duplicate.
     */
    private void restorePwd() {
        IdsLoginActivity.temp_castgc = null;
        SharedPreferences staticSp = SPCacheUtil.getSharedPreferences();

        // move the legacy single saved credential into the credential set
        Set<String> passwordSet = new HashSet<String>(staticSp.getStringSet("login_password_set", new HashSet<String>(5)));

        String preLoginName = staticSp.getString("login_username", "");
        String prePassword = staticSp.getString("login_password", "");
        // The legacy pair is added only if both parts are non-empty, and it is added as stored,
        // without Des3. Its single keys are then cleared, so this move happens once.
        if (!TextUtils.isEmpty(preLoginName) && !TextUtils.isEmpty(prePassword)) {
            passwordSet.add(preLoginName + ":" + prePassword);
            staticSp.edit().putString("login_username", null).putString("login_password", null).apply();
        }

        if (!TextUtils.isEmpty(mUsername) && !TextUtils.isEmpty(mPassword)) {
            // Example: mUsername "alice" and mPassword "pw" add Des3.encode("alice") + ":" +
            // Des3.encode("pw"). If either is empty, nothing is added, but the set is still
            // written back.
            passwordSet.add(Des3.encode(mUsername) + ":" + Des3.encode(mPassword));
        }

        // A new set object is written rather than the instance returned by getStringSet, because
        // Android does not guarantee that changes to that instance are stored.
        SPCacheUtil.getSharedPreferences().edit().putStringSet("login_password_set", passwordSet).apply();
    }

    /**
     * Shared by all nine requests. The current dialog is always closed. A null or empty message
     * shows nothing, so the web login page is not reloaded in that case.
     */
    private void idsLoginError(String errMsg) {
        MessageManager.closeCurrentDialog();
        if (!TextUtils.isEmpty(errMsg)) {
            DialogUtils.showIKnowDialog(BaseActivity.getForegroundActivity(), null, errMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getView().loadLoginH5();
                }
            }).show();
        }
    }

    @Override
    public void startShow() {
        // Runs boot guide step 5 with the page's activity before asking the view to load the web
        // login page.
        SystemBootManager.getInstance().bootGuide(5, mView.getPageActivity());
        getView().loadLoginH5();
    }

    /**
     * Must run before an auth or login callback succeeds for restorePwd to save these credentials.
     * Each call overwrites the previous values.
     */
    public void setLoginInfo(String username, String password) {
        this.mUsername = username;
        this.mPassword = password;
    }
}
