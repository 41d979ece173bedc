/*
 * Drives app start-up navigation from one shared instance whose bootGuide receives a page event
 * code together with the Activity that raised it. On WELCOME_PAGE_SHOW it checks the JS asset
 * version on a pool thread and copies assets through JsLoader when needed; onFinish then unzips
 * the bundle and posts WELCOME_PAGE_CLOSE to the main thread. That step either opens the guide
 * screen or refreshes tenant and user info, with the two server requests zipped together, before
 * moving on to home or login after a 500 ms delay. All paths share mCurrentPage: each bootGuide
 * call overwrites it, and the delayed tasks read it and clear it.
 */
package com.belnevia.solrifen.campus.manager;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.comm.publicclazz.ShareConfig;
import com.module.basis.system.cache.db.impl.CacheDao;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solrifen.mamputils.JsLoader;
import com.solrifen.pluginimpl.compplugin.Des3;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.GuideActivity;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.mvp.data.biz.StartPageAdCallback;
import com.belnevia.solrifen.campus.mvp.data.biz.impl.WelcomeBizImpl;
import com.belnevia.solrifen.campus.mvp.model.bean.AdItem;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.campus.mvp.view.app.IGuideView;
import com.belnevia.solrifen.plus.model.AppBasicInfo;
import com.belnevia.solrifen.plus.model.Wrapper;
import com.belnevia.solrifen.plus.model.WrapperFun;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.ui.home.HomeContract;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

import io.reactivex.functions.BiFunction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient2;
import unnamed.ApiErrorSubscriber;
import unnamed.AppStyleHelper;
import unnamed.BasePresenter2;
import unnamed.DebugLog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class SystemBootManager implements JsLoader.Callback {

    /**
     * Tag passed to DebugLog by the tenant and user info subscriber.
     */
    public String TAG = "SystemBootManger";

    // 欢迎页面关闭
    public static final int WELCOME_PAGE_CLOSE = 2;
    // 引导页面开启
    public static final int GUIDE_PAGE_OPEN = 3;
    // 引导页面的关闭
    public static final int GUIDE_PAGE_CLOSE = 4;
    // 登陆页面的开启
    public static final int LOGIN_PAGE_OPEN = 5;
    // 登陆页面的关闭
    public static final int LOGIN_PAGE_CLOSE = 6;
    // 主页面的开启
    public static final int HOME_PAGE_OPEN = 7;
    // 主页面的关闭
    public static final int HOME_PAGE_CLOSE = 8;
    //欢迎页面显示
    public static final int WELCOME_PAGE_SHOW = 11;


    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    public static final SystemBootManager mManger = new SystemBootManager();

    /**
     * Delayed runnables read this when they run, not when they are posted. A bootGuide call made
     * inside the 500 ms window therefore changes which Activity they act on, and setting it to
     * null makes them return early.
     */
    public Activity mCurrentPage;

    public static SystemBootManager getInstance() {
        return mManger;
    }

    /**
     * Any code without a case, including LOGIN_PAGE_OPEN, only stores context in mCurrentPage and
     * does nothing else.
     */
    public void bootGuide(final int type, Activity context) {
        mCurrentPage = context;
        switch (type) {
            case WELCOME_PAGE_CLOSE:
                // TODO 是否需要异步, 以及后续操作的差异
                if (mCurrentPage == null) {
                    // Fallback for a null context, for example when onFinish found neither a
                    // current page nor a foreground Activity.
                    mCurrentPage = BaseActivity.getForegroundActivity();
                }

                boolean isNeedShowGuid = isNeedShowGuide();
                // 若需要显示引导页面
                if (isNeedShowGuid) {
                    // The null check inside the runnable is needed because HOME_PAGE_CLOSE or an
                    // earlier delayed task may clear mCurrentPage before the delay ends.
                    UIUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mCurrentPage == null) {
                                return;
                            }
                            Intent intent = new Intent(mCurrentPage, GuideActivity.class);
                            mCurrentPage.startActivity(intent);
                            mCurrentPage.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            // Finishing and clearing mCurrentPage takes the welcome page off the
                            // back stack, so later delayed tasks do nothing.
                            mCurrentPage.finish();
                            mCurrentPage = null;
                        }
                    }, 500);
                } else {
                    // 若不需要显示引导页面并且用户本地信息已缓存， 则直接跳转
                    if (SystemManager.getInstance().getTenantInfo() != null && SystemManager.getInstance().getLoginUserInfo() != null) {
                        getUserInfoAndTenantInfo(null);
                        jumpIntoHomeActivity();
                    } else {
                        // 若不存在本地缓存，则先获取用户与租户信息再跳转
                        getUserInfoAndTenantInfo(new OnGetInfoCallback() {
                            @Override
                            public void onGetFinish() {
                                jumpIntoHomeActivity();
                            }
                        });
                    }

                }
                break;
            case GUIDE_PAGE_OPEN:
                // The guide Activity does its own login check; any other Activity type is ignored
                // here.
                if (mCurrentPage instanceof IGuideView) {
                    ((IGuideView) mCurrentPage).checkIsLogin();
                }
                break;
            case GUIDE_PAGE_CLOSE:
                getUserInfoAndTenantInfo(new OnGetInfoCallback() {
                    @Override
                    public void onGetFinish() {
                        // Restarts home only after the tenant and user refresh completes or fails.
                        LoginCommonHelper.restartHome(mCurrentPage);
                    }
                });
                break;
            case LOGIN_PAGE_CLOSE:
                // The context must be non-null here, because finish is called without a check.
                mCurrentPage.finish();
                break;
            case HOME_PAGE_OPEN:
                loadingStartPageAd();
                registerWXAPI();
                // 初始化应用信息
                ApplicationOpenHelper.initAppInfoConfig();
                break;
            case HOME_PAGE_CLOSE:
                // Resets the open flag, finishes the page if one is set, and closes the cache
                // database.
                BaseActivity.mSuccessOpen = false;

                if (mCurrentPage != null) {
                    mCurrentPage.finish();
                }
                mCurrentPage = null;
                CacheDao.getInstance().closeDB();
                break;
            case WELCOME_PAGE_SHOW:
                ThreadManager.getShortPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The installed version code is compared as a string with the stored
                        // js_version. For example, stored "41" with code 42 triggers a copy and
                        // stores "42". An empty stored value or a missing config file also
                        // triggers a copy. The new value is stored before the copy starts.
                        String oldVersion = String.valueOf(NetWorkUtil.getVersionCode());
                        String jsVersion = CacheFactory.loadSpCache("js_version", String.class, "");
                        File file = new File(JsLoader.getJsConfigPath(UIUtils.getContext()));
                        boolean isCopy = false;

                        if (TextUtils.isEmpty(jsVersion)
                                || !oldVersion.equals(jsVersion)
                                || !file.exists()) {
                            isCopy = true;
                            CacheFactory.refresSpCache("js_version", String.class, oldVersion);
                        }
                        if (isCopy) {
                            // Passes this manager as the JsLoader.Callback, so its onFinish
                            // continues the boot once the copy ends.
                            JsLoader.copyAssetsInBackground(UIUtils.getContext(), SystemBootManager.this, oldVersion);
                        } else {
                            // When no copy is needed, boot continues directly on this pool thread,
                            // and onFinish posts the next step to the main thread.
                            onFinish();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 解压cpdaily.zip 包
     */
    public void uzipCpdaily() {
        // The zip is extracted into the same project directory only if it exists. Exceptions are
        // logged in debug mode only, so a failed unzip never stops the boot.
        String jsproject = ModuleCommImpl.getInstance().getFileJsPath() + "/project/";
        try {
            File file = new File(jsproject + "cpdaily.zip");
            if (file.exists()) {
                ApplicationOpenHelper.unzip(file.getAbsolutePath(), jsproject);
            }
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) LogUtil.i(e.getMessage(), e);
        }
    }

    /**
     * 跳转到首页
     */
    private void jumpIntoHomeActivity() {
        // Three outcomes after the 500 ms delay: not logged in opens multi-login; a logged-in
        // teacher who is not authenticated also opens multi-login; anyone else goes to
        // HomeActivity.
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCurrentPage == null) {
                    return;
                }
                if (SystemManager.getInstance().isLogin()) {
                    if(SystemManager.getInstance().isTeacher() && !LoginV6Helper.isAuth()){
                        //多应用老师未认证
                        LoginCommonHelper.openMultiLogin(mCurrentPage);
                    }else{
                        Intent intent = new Intent(mCurrentPage, HomeActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP removes Activities above an existing
                        // HomeActivity instead of stacking a second one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mCurrentPage.startActivity(intent);
                        mCurrentPage.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        mCurrentPage.finish();
                        // Only the home branch clears mCurrentPage. Both login branches leave it
                        // set for later events.
                        mCurrentPage = null;

                        PublishFreshManager.getInstance().buildErrorPublishTask();
                    }
                } else {
                    LoginCommonHelper.openMultiLogin(mCurrentPage);
                }

            }
        },500);
    }

    /**
     * 加载启动页面广告信息，并通知首页显示
     */
    private void loadingStartPageAd() {
        // Closes any ad shown before, even when the method then returns early.
        if (mCurrentPage instanceof HomeContract.View) {
            ((HomeContract.View) mCurrentPage).closeAd();
        }
        // 若没有登陆账号，则直接跳过
        if (!SystemManager.getInstance().isLogin() || TextUtils.isEmpty(SystemManager.getInstance().getTenantId())) {
            return;
        }
        WelcomeBizImpl bizImpl = new WelcomeBizImpl();
        // 加载启动页面广告信息
        bizImpl.loadStartPageAd(new StartPageAdCallback() {
            @Override
            public void show(AdItem adItem) {
                // The ad callback may arrive after the page has changed, so the type is checked
                // again against the current value.
                if (mCurrentPage != null && mCurrentPage instanceof HomeContract.View) {
                    ((HomeContract.View) mCurrentPage).showAd(adItem);
                }
            }
        });
    }

    /**
     * 注册微信key
     */
    private void registerWXAPI() {
        // Registers the WeChat app id from ShareConfig using the application context.
        IWXAPI api = WXAPIFactory.createWXAPI(UIUtils.getContext(), ShareConfig.WX_APP_ID, true);
        api.registerApp(ShareConfig.WX_APP_ID);
    }


    /**
     * 是否为安装新版本
     *
     * @return true表示为新安装版本，false表示用户已使用该版本
     */
    public boolean isInstallNewVersion() {
        // Has a side effect: the current name is stored, so this returns true only on the first
        // call for each new version name. For example, stored "1.2.0" and current "1.3.0" returns
        // true and stores "1.3.0", and the next call returns false. A first install, with nothing
        // stored, also returns true.
        String tempVersionName = NetWorkUtil.getVersionName();
        String oldVersionName = SPCacheUtil.getString("app_version_name", "");
        if (!tempVersionName.equals(oldVersionName)) {
            SPCacheUtil.putString("app_version_name", tempVersionName);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 新安装的版本 或者租户id为空 则显示引导页面
     *
     * @return 是否需要显示引导页面
     */
    public boolean isNeedShowGuide() {
        // isInstallNewVersion runs first on every call, so the version is recorded even when the
        // tenant id is empty.
        if (this.isInstallNewVersion()
                || TextUtils.isEmpty(ModuleCommImpl.getInstance().getTenantId())) {
            return true;
        }
        return false;
    }

    /**
     * 用户与租户信息获取结束的回调
     */
    interface OnGetInfoCallback {
        /**
         * Called on the main thread after the zipped requests end, or synchronously when no ids
         * are stored.
         */
        void onGetFinish();
    }

    /**
     * 获取用户信息以及租户信息
     * 客户端正常启动时调用此方法从服务端获取最新的用户与租户信息，网络异常时将跳过，不影响正常渲染
     *
     * @param callback 获取结束后的回调，可为空
     */
    public void getUserInfoAndTenantInfo(final OnGetInfoCallback callback) {
        final String tenantid = SPCacheUtil.getString("tenant_id", "");
        final String userId = SPCacheUtil.getString("user_id", "");
        // Either stored id being empty skips both requests, and the callback still runs so
        // navigation continues.
        if (TextUtils.isEmpty(tenantid) || TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onGetFinish();
            }
            return;
        }
        LoginCommonHelper.syncLoginState();
        List<TenantInfo> initParam = new ArrayList<>(0);
        // onErrorReturnItem swaps a failed request for an empty wrapper, so one failure does not
        // fail the zip. WrapperFun unwraps the value, giving an empty tenant list or a
        // LoginUserInfo with no id.
        Observable<List<TenantInfo>> tenantInfoObservable = BasePresenter2.mBaseUserApi.getTenantInfo(tenantid)
                .onErrorReturnItem(new Wrapper<>(initParam)).map(new WrapperFun<List<TenantInfo>>());
        Observable<LoginUserInfo> loginUserInfoObservable = BasePresenter2.mBaseUserApi.getLoginUserInfo()
                .onErrorReturnItem(new Wrapper<>(new LoginUserInfo())).map(new WrapperFun<LoginUserInfo>());

        // zip emits only once both requests have produced a value, so it waits for the slower one.
        Observable.zip(tenantInfoObservable, loginUserInfoObservable, new BiFunction<List<TenantInfo>, LoginUserInfo, AppBasicInfo>() {
            @Override
            public AppBasicInfo apply(List<TenantInfo> tenantInfos, LoginUserInfo loginUserInfo) {
                AppBasicInfo appBasicInfo = new AppBasicInfo();
                //获取租户信息
                if (!tenantInfos.isEmpty()) {
                    // Only the first tenant in the list is used; a null entry is skipped.
                    TenantInfo tenantInfo = tenantInfos.get(0);
                    if (tenantInfo != null) {
                        SystemManager.saveTenantInfo(tenantInfo);
                        AppStyleHelper.updateTabStyle(tenantInfo);
                        appBasicInfo.setTenantInfo(tenantInfo);
                    }
                }
                //获取用户信息
                if (!TextUtils.isEmpty(loginUserInfo.id)) {
                    // The user info is written to JSON, encoded with Des3 and cached under
                    // login_userinfo. This happens only when the id is non-empty, so an empty
                    // fallback never overwrites the cache.
                    String encodeUserInfo = Des3.encode(new Gson().toJson(loginUserInfo));
                    CacheFactory.refresSpCache("login_userinfo", String.class, encodeUserInfo);
                }
                appBasicInfo.setUserInfo(loginUserInfo);
                return appBasicInfo;
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorSubscriber<AppBasicInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // The error path also calls the callback, so the boot flow is not left
                        // waiting.
                        super.onError(e);
                        DebugLog.info(TAG, "获取租户及用户合并数据异常");
                        if (callback != null) {
                            callback.onGetFinish();
                        }
                    }

                    @Override
                    public void onNextDo(AppBasicInfo appBasicInfo) {
                        DebugLog.info(TAG, "获取租户及用户合并数据正常");
                        if (callback != null) {
                            callback.onGetFinish();
                        }
                    }
                });
    }

    /**
     * Single-request form of the tenant refresh. It has no callback, and errors go only to the
     * base subscriber.
     */
    public void refreshTenantInfo() {
        final String tenantid = SPCacheUtil.getString("tenant_id", "");
        if (!TextUtils.isEmpty(tenantid)) {
            ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getTenantInfo(tenantid), new ApiErrorSubscriber<List<TenantInfo>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onNextDo(List<TenantInfo> tenantInfos) {
                    if (!tenantInfos.isEmpty()) {
                        TenantInfo tenantInfo = tenantInfos.get(0);
                        AppStyleHelper.updateTabStyle(tenantInfo);
                        SystemManager.saveTenantInfo(tenantInfo);
                    }
                }
            });
        }
    }

    @Override
    public void onFinish() {
        // Runs on the caller's thread, either the pool thread or JsLoader's. Unzipping happens
        // there, and only the navigation step is posted to the main thread.
        uzipCpdaily();
        final Activity finalActivity;
        if (mCurrentPage == null) {
            // The Activity is fixed here, before posting, so bootGuide receives this value even if
            // mCurrentPage changes in between.
            finalActivity = BaseActivity.getForegroundActivity();
        } else {
            finalActivity = mCurrentPage;
        }
        UIUtils.post(new Runnable() {
            @Override
            public void run() {
                bootGuide(WELCOME_PAGE_CLOSE, finalActivity);
            }
        });
    }
}
