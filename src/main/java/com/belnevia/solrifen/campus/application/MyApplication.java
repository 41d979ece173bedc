/*
 * Boots the app in its main process: onCreate stores the singleton and compares the current
 * process name with the package name, then calls initApp when they match or when the name cannot
 * be found. initApp fills an AppConfig and hands it to BasisApplication.onCreate. It then sets up
 * the global image loader and registers, through ModuleCommImpl, one anonymous IModuleComm. Other
 * modules reach networking, user profile data, preference caches, dialogs and JSON parsing through
 * that object. getDaoSession opens the local database lazily on first use, and
 * CustomImageDownloader routes image loader network fetches through OkHTTPHelper.
 */
package com.belnevia.solrifen.campus.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.SDKInitializer;
import com.ixrofen.apppickimagev3.ui.MultiImageSelectorActivity;
import com.facebook.stetho.Stetho;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.mob.MobSDK;
import com.module.basis.comm.IModuleComm;
import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.comm.publicclazz.DownloadSuccess;
import com.module.basis.comm.publicclazz.IShareData;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.comm.publicclazz.ShareLaterActionTask;
import com.module.basis.comm.publicclazz.SourceRequestResult;
import com.module.basis.comm.publicclazz.UploadFileParameter;
import com.module.basis.system.boot.AppConfig;
import com.module.basis.system.boot.BasisApplication;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.system.net.HttpResult;
import com.module.basis.system.net.OkHTTPHelper;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.ui.message.MyRunnable;
import com.module.basis.util.file.FileUtils;
import com.module.basis.util.image.ImageCompressManager;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.campus.activity.IdsLoginActivity;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.config.SolrifenConstants;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.PushManagerHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.UmengHelper;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.campus.mvp.model.net.CpdailyProtocol;
import com.belnevia.solrifen.plus.model.DaoMaster;
import com.belnevia.solrifen.plus.model.DaoSession;
import com.belnevia.solrifen.user.bean.event.FeedBackEvent;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.widget.SolrifenBottomView;
import com.belnevia.solrifen.widget.HeadRefreshView;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.basic.YouzanBasicSDKAdapter;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.altbeacon.beacon.powersave.BackgroundPowerSaver;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.query.QueryBuilder;

import unnamed.AppActivityManager;
import unnamed.AppMetaUtils;
import unnamed.ActivityNavigator;
import unnamed.ImageFileHelper;
import unnamed.ImageLoader4;
import unnamed.SdkInitializer;
import unnamed.VirtualModeManager;
import unnamed.Md5FileNameGenerator2;
import unnamed.RongCloudUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import unnamed.MampUrlRouter;
import unnamed.DebugLog;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.assist.ContentLengthInputStream;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import unnamed.InnerInfoOpenHelper;

public class MyApplication extends MultiDexApplication {
    public static final String TAG = "MyApplication";
    /**
     * Stays null until the first getDaoSession call creates it, so read it through that method
     * rather than directly.
     */
    public DaoSession daoSession;
    /**
     * Assigned at the start of onCreate before any initialisation, so getApplication returns null
     * only if called earlier; initApp also passes it to SdkInitializer.init.
     */
    public static MyApplication instance;
    /**
     * Created in onCreate for every process, before the process-name check, unlike everything done
     * in initApp.
     */
    public BackgroundPowerSaver backgroundPowerSaver;

    public static MyApplication getApplication() {
        return instance;
    }

    /**
     * Called once from onCreate for the main process. The AppConfig fields must all be set before
     * BasisApplication.onCreate(config) receives it, and that call comes before the image loader
     * and the module bridge are set up.
     */
    private void initApp() {
        CookieSyncManager.createInstance(this);
        AppActivityManager.init(this);
        Stetho.initializeWithDefaults(this);
        SDKInitializer.initialize(this);   //地图初始化
        MobSDK.init(this, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        //设置下拉刷新与底部加载的默认样式
        TwinklingRefreshLayout.setDefaultHeader(HeadRefreshView.class.getName());
        TwinklingRefreshLayout.setDefaultFooter(SolrifenBottomView.class.getName());

        //添加初始化配置
        AppConfig config = new AppConfig();
        // Debug is fixed to false here, matching the bridge's isDebug, which also always returns
        // false.
        config.appId = 0;
        config.appIcon = getApplicationContext().getApplicationInfo().icon;
        config.appName = getApplicationContext().getApplicationInfo().name;
        config.buylyId = "YOUR_BUGLY_APP_ID";
        config.cachePath = FileUtils.getCacheDirectory(this, true, true).getPath();
        config.cacheRootName = "solrifen";
        config.context = this;
        config.debug = false;
        config.spFileName = "preference_configs";

        // Share keys come from manifest meta-data when it exists. Weibo and QQ ids are read with
        // getInt, which yields 0 for a missing key, so an absent qqAppId becomes the string "0"
        // rather than a default. The else branch is used only when the whole bundle is null. A
        // missing wxAppId string yields null.
        Bundle bundle = AppMetaUtils.getMetaData(this);
        if (bundle != null) {
            config.weiboAppKey = String.valueOf(bundle.getInt("weiboAppKey"));
            config.qqAppId = String.valueOf(bundle.getInt("qqAppId"));
            config.wxAppId = bundle.getString("wxAppId");
        } else {
            config.weiboAppKey = "YOUR_WEIBO_APP_KEY";
            config.qqAppId = "YOUR_QQ_APP_ID";
            config.wxAppId = "YOUR_WECHAT_APP_ID";
        }
        BasisApplication.onCreate(config);
        initImageLoader(this);
        initModuleComm();
        fixOppoException();
        UmengHelper.init();
        ShenCeHelper.init(this);
        RongCloudUtils.initRongIM(this);
        PushManagerHelper.initPush();

        //有赞
        YouzanSDK.init(this, "YOUR_YOUZAN_CLIENT_ID", new YouzanBasicSDKAdapter());
        SdkInitializer.init(instance);

        // Lets the X5 WebView core download over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        // Both callbacks only write debug logs; the boolean from onViewInitFinished is logged as
        // received and nothing else reacts to it.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

                DebugLog.debug(TAG, "QbSdk x5内核已经加载");
            }

            @Override
            public void onViewInitFinished(boolean b) {

                DebugLog.debug(TAG, "QbSdk x5内核加载成功与否：" + b);
            }
        });
    }

    /**
     * 坑爹的oppo 崩溃
     */
    public void fixOppoException() {
        // On devices where PermissionHelper.isOppo() is true, reflection reaches the platform's
        // hidden FinalizerWatchdogDaemon. stop() is declared on its superclass, and INSTANCE is a
        // static field, so f.get(null) yields the running daemon that is passed to stop(). With
        // the watchdog stopped, a slow finalize() no longer hits its timeout. Any reflection
        // failure, including the class being absent, is caught as Throwable and only printed, so
        // startup goes on.
        if (PermissionHelper.isOppo()) {
            try {
                Class<?> c = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                Method m = c.getSuperclass().getDeclaredMethod("stop");
                m.setAccessible(true);
                Field f = c.getDeclaredField("INSTANCE");
                f.setAccessible(true);
                m.invoke(f.get(null));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the "InnerInfo" database through InnerInfoOpenHelper on the first call and reuses the
     * cached session afterwards. The QueryBuilder flags are static, so every call turns SQL and
     * value logging off for all query builders in the process.
     */
    public DaoSession getDaoSession() {

        if (daoSession == null) {
            DatabaseOpenHelper db = new InnerInfoOpenHelper(this, "InnerInfo");
            daoSession = new DaoMaster(db.getWritableDb()).newSession();
        }
        //greendao 日志关闭
        QueryBuilder.LOG_SQL = false;
        QueryBuilder.LOG_VALUES = false;
        return daoSession;
    }


    /**
     * Scans the running app processes for the given pid. Returns null when the list is null or no
     * entry matches, which onCreate treats as the main process.
     */
    public String getProcessName(Context cxt, int pid) {
        ActivityManager am = (ActivityManager) cxt.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }


    /**
     * Configures the process-wide ImageLoader singleton, whose init must happen before images are
     * displayed. Disk cache names come from Md5FileNameGenerator2, and the disk cache is capped at
     * 50 × 1024 × 1024 = 52,428,800 bytes. Keeping one size per image in memory reduces memory
     * use.
     */
    public void initImageLoader(Context context) {

        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        // NORM_PRIORITY is 5, so loader threads run at priority 3, below normal UI work.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        // Network images are fetched through CustomImageDownloader below, not the library's own
        // HTTP code.
        config.imageDownloader(new CustomImageDownloader(this));
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator2());
        config.diskCacheSize(50 * 1024 * 1024);

        // LIFO makes the most recently queued load run first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);

        config.writeDebugLogs();

        // Pool size is twice the core count minus one: 4 cores give 7 threads, and a single core
        // gives 1.
        int iProcessors = Runtime.getRuntime().availableProcessors();
        int poolSize = (2 * iProcessors) - 1;
        config.threadPoolSize(poolSize);

        ImageLoaderConfiguration imageLoaderConfig = config.build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(imageLoaderConfig);
    }

    public void initModuleComm() {
        // The anonymous bridge lives as long as ModuleCommImpl keeps it, so its fields are shared
        // by all callers. Every download, upload and request made through it uses the same
        // mOkHTTPHelper.
        ModuleCommImpl.setIModuleComm(new IModuleComm() {

            public OkHTTPHelper mOkHTTPHelper = new OkHTTPHelper();
            // Pending task that checkShareLaterAction runs once on the long pool and then clears.
            public ShareLaterActionTask mShareLaterAction;

            @Override
            public void openShareMenu(IShareData data) {
            }


            @Override
            public void download(String resouceUrl, String localPath, DownloadSuccess mDownloadSuccess, Runnable mNetworkRequestFailRunnable) {

                mOkHTTPHelper.download(resouceUrl, localPath, mDownloadSuccess, mNetworkRequestFailRunnable);
            }

            @Override
            public String getFileJsAppPath() {

                return FileUtils.getFileJsAppPath(MyApplication.this);
            }

            @Override
            public String getFileJsPath() {

                return FileUtils.getFileJsPath(MyApplication.this);
            }

            @Override
            public String getPageDomain() {

                return SolrifenConstants.Page.getHomePath();
            }

            // Null or empty input gives null. An http: or https: URL maps to the app's JS file
            // directory. Any other value is cut at its last slash, so "a/b/c.js" becomes "a/b". A
            // value without a slash makes lastIndexOf return -1, substring throws, and the catch
            // returns null.
            @Override
            public String urlConverteToLocalPath(String url) {

                if (TextUtils.isEmpty(url)) return null;

                try {
                    if (url.startsWith("http:") || url.startsWith("https:"))
                        return FileUtils.getFileJsPath(MyApplication.this);

                    return url.substring(0, url.lastIndexOf("/"));
                } catch (Exception e) {
                    if (LogUtil.DEBUG_MODE)
                        LogUtil.i(e.getMessage(), e);
                }

                return null;
            }

            @Override
            public String getAppName() {

                return SolrifenConstants.APP_NAME;
            }

            // Flattens the top-level entries of one JSON object into strings: {"a":1,"b":true}
            // gives a→"1" and b→"true". Null values stay null, and later keys simply overwrite
            // nothing because JSON keys are unique.
            @Override
            public Map<String, String> parseMap(String mstrOrder) {
                JSONObject json = JSON.parseObject(mstrOrder);
                Set<String> mObjSet = json.keySet();
                Map<String, String> requestParams = new HashMap<>();
                for (String key : mObjSet) {
                    Object mValue = json.get(key);
                    requestParams.put(key, mValue == null ? null : mValue.toString());
                }
                return requestParams;
            }

            @Override
            public boolean isNeedThirdPartyLogin() {
                return AppMetaUtils.getMetaBoolean(MyApplication.this, "isNeedThirdPartyLogin");
            }

            @Override
            public void cropImage(Activity activity, int code, String srcImagefullPath, int aspect_x, int aspect_y) {
                ImageFileHelper.cropImage(activity, srcImagefullPath);
            }

            // Loads and initialises the named class with this class's loader, then calls its
            // no-argument constructor. Any failure, such as an unknown name or no public no-arg
            // constructor, returns null and is logged only in debug mode.
            @Override
            public Object loadObject(String className) {
                try {
                    return Class.forName(className, true, getClass().getClassLoader())
                            .newInstance();

                } catch (Exception ex) {
                    if (LogUtil.DEBUG_MODE)
                        LogUtil.i(ex.getMessage(), ex);
                }
                return null;
            }

            @Override
            public <T> List<T> loadArrayData(Map<String, String> params, Class<T> tClass, int methodDsignType) {
                return null;
            }

            @Override
            public <T> T loadObjectData(Map<String, String> params, Class<T> tClass, int methodDsignType) {
                // Only type 1 is handled, loading the OSS configuration as tClass through
                // CpdailyProtocol; every other value falls through to null.
                switch (methodDsignType) {
                    case 1:
                        CpdailyProtocol cpdailyProtocol = new CpdailyProtocol();
                        return cpdailyProtocol.loadAliYunOSSConfig(tClass);
                }
                return null;
            }

            @Override
            public SourceRequestResult loadUrlResouce(String urlKey, boolean useGetMothod, boolean needCacheFile, Map<String, String> paramters) {

                // Only the key and parameters reach the helper.
                return mOkHTTPHelper.loadUrlResouceSimplistic(urlKey, paramters);
            }

            @Override
            public void openPhoto(Activity activity, boolean isMulty, boolean showCamera, int maxNum, int code) {
                Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                // 是否显示摄像头
                intent.putExtra("show_camera", showCamera);
                // 选择模式：单选或多选
                intent.putExtra("select_count_mode", isMulty ? 1 : 0);
                // 最大可以选择图片的数量
                intent.putExtra("max_select_count", maxNum);
                // The picker's result comes back in the caller's onActivityResult under the given
                // request code.
                activity.startActivityForResult(intent, code);
            }

            @Override
            public boolean isNet() {

                return BasisApplication.isNet();
            }

            @Override
            public Object[] requestNetwork(String method, String urlKey, Map<String, String> config, Map<String, String> params) {

                return mOkHTTPHelper.requestNetwork(method, urlKey, config, params);
            }

            @Override
            public String getTenantId() {
                // 获取tenant_id有两种方式：
                // 如果是独立打包，读取meta-data中的tenantId字段值；
                // 如果非独立打包，从缓存中读取tenant_id。
                String tenantId = AppMetaUtils.getMetaString(MyApplication.this, "tenantId");
                // The meta-data value is normalised first: null becomes "", and any literal
                // "tenantId" text is removed, so "tenantId123" becomes "123".
                if (TextUtils.isEmpty(tenantId)) tenantId = "";
                if (tenantId.contains("tenantId"))
                    tenantId = tenantId.replace("tenantId", "");

                // Standalone builds return the meta-data value. All others return the cached
                // "tenant_id" preference, defaulting to "".
                if (isPackageAlone()) return tenantId;

                return SPCacheUtil.getString("tenant_id", "");
            }

            @Override
            public void upload(UploadFileParameter mUploadFileParameter) {
                mOkHTTPHelper.upload(mUploadFileParameter);
            }

            @Override
            public void i(String content) {
                LogUtil.i(String.valueOf(content));
            }

            @Override
            public String getAppDataPath() {

                return FileUtils.getAppDataPath(MyApplication.this);
            }

            @Override
            public String getUserId() {

                return SystemManager.getInstance().getUserId();
            }

            @Override
            public String getUserName() {
                // This and the other profile getters return "" only when no LoginUserInfo is held.
                // Otherwise they pass the stored field through as is, which may itself be null.
                LoginUserInfo userInfo = SystemManager.getInstance().getLoginUserInfo();
                if (userInfo != null) {
                    return userInfo.name;
                }
                return "";
            }

            @Override
            public String getUserAliasThenName() {
                // Prefers a non-empty alias, then a non-empty name, and otherwise returns the
                // fixed fallback label, including when no user is logged in.
                LoginUserInfo userInfo = SystemManager.getInstance().getLoginUserInfo();
                if (userInfo != null) {
                    if (!TextUtils.isEmpty(userInfo.alias)) return userInfo.alias;
                    else if (!TextUtils.isEmpty(userInfo.name)) return userInfo.name;
                }
                return "未知姓名";
            }

            @Override
            public String getStudentNo() {
                LoginUserInfo userInfo = SystemManager.getInstance().getLoginUserInfo();
                if (userInfo != null) {
                    return userInfo.studentNo;
                }
                return "";
            }

            @Override
            public String getAvatar() {
                LoginUserInfo userInfo = SystemManager.getInstance().getLoginUserInfo();
                if (userInfo != null) {
                    return userInfo.img;
                }
                return "";
            }

            @Override
            public String getBuildPackageType() {

                // A missing meta-data int reads as 0, giving "0"; isPackageAlone treats only "1"
                // as standalone.
                return String.valueOf(AppMetaUtils.getMetaInt(MyApplication.this, "cpdailyStandAlone"));
            }


            @Override
            public String getTenantName() {
                TenantInfo info = SystemManager.getInstance().getTenantInfo();
                if (info == null) return "";
                return info.name;
            }

            @Override
            public String compressImage(String originalPath) {

                return ImageCompressManager.compressImage(originalPath);
            }

            @Override
            public String getMobileNo() {
                LoginUserInfo userInfo = SystemManager.getInstance().getLoginUserInfo();
                if (userInfo != null) {
                    return userInfo.mobilePhone;
                }
                return "";
            }

            @Override
            public void runThread(Runnable runnable) {
                // Runs the task on ThreadManager's long pool, never on the caller's thread.
                ThreadManager.getLongPool().execute(runnable);
            }

            @Override
            public void closeCrrentDialog() {
                MessageManager.closeCurrentDialog();
            }

            @Override
            public String getUserEmail() {
                LoginUserInfo userInfo = SystemManager.getInstance().getLoginUserInfo();
                if (userInfo != null) {
                    return userInfo.email;
                }
                return "";
            }

            @Override
            public Context getContext() {

                return UIUtils.getContext();
            }

            @Override
            public String getClientType() {

                return AppMetaUtils.getMetaString(MyApplication.this, "clientType");
            }

            @Override
            public void onMessageTip() {
                EventBus.getDefault().post(new FeedBackEvent());
            }

            @Override
            public <T> List<T> parseArray(String mstrOrder, Class<T> mClassT) {

                return JSON.parseArray(mstrOrder, mClassT);
            }

            @Override
            public <T> T parseObject(String mstrOrder, Class<T> mClassT) {

                return JSON.parseObject(mstrOrder, mClassT);
            }

            @Override
            public String getVirtualLoaclMode() {
                return VirtualModeManager.getInstance().getVirtualMode(MyApplication.this);
            }

            @Override
            public void viewShortVideo(Activity act, String videoUrl) {
                ActivityNavigator.openVideoPreviewFinish(act, videoUrl, true);
            }

            @Override
            public void openLoginPage(final boolean needLogout, boolean mobileLogin) {

                // Posted to the main thread because both branches touch UI state. needLogout
                // chooses SystemManager.logout() or opening the login page, never both.
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (needLogout) {
                            SystemManager.getInstance().logout();
                        } else {
                            PageHelper.openLoginPage();
                        }
                    }
                });
            }

            @Override
            public void postCatchedException(Throwable ex) {
                CrashReport.postCatchedException(ex);
            }

            @Override
            public String convertJson(Object target) {

                return JSON.toJSONString(target);
            }

            @Override
            public boolean isDebug() {
                return false;
            }

            @Override
            public void loadImg(String url, ImageView target) {
                ImageLoader4.loadImageWithErrorDrawable(url, target);
            }

            @Override
            public void showProgressDialog(Activity act, String message, boolean showMask, final Runnable cancelAction) {
                // The MyRunnable wrapper checks for null, so passing null as cancelAction makes
                // cancelling do nothing.
                MessageManager.showProgressDialog(act, message, showMask, new MyRunnable() {
                    @Override
                    public void run() {
                        if (cancelAction != null) cancelAction.run();
                    }
                });
            }

            @Override
            public void checkShareLaterAction() {
                // Clearing the field after submission means a later call does nothing until a new
                // task is set.
                if (mShareLaterAction != null) {
                    ThreadManager.getLongPool().execute(mShareLaterAction);
                    mShareLaterAction = null;
                }
            }

            @Override
            public void trackEvent(String key, Object target) {
                // Only org.json.JSONObject payloads are tracked; fastjson objects or any other
                // type are dropped without notice.
                if (target instanceof org.json.JSONObject) {
                    ShenCeHelper.track(key, (org.json.JSONObject) target);
                }
            }

            @Override
            public <T> void refreshSpCache(String key, Class<T> clazz, Object value) {
                // When the target type is String but the value is not, the value is stored as JSON
                // text, so a map holding k=1 is cached as {"k":1}.
                if (clazz == String.class && !(value instanceof String))
                    value = JSON.toJSONString(value);
                CacheFactory.refresSpCache(key, clazz, value);
            }

            @Override
            public void showDialog(int typeId, final String title, final String meesage, boolean cancelable,
                                   final Runnable positiveAction, final String positiveString, boolean as_option_wizard,
                                   final Runnable negtiveAction, final String negativeString, boolean only_hint_info) {
                // Both actions are wrapped in null-checking MyRunnables, so either button may be
                // given a null action.
                MessageManager.showDialog(typeId, title, meesage, cancelable, new MyRunnable() {
                    @Override
                    public void run() {
                        if (positiveAction != null)
                            positiveAction.run();
                    }
                }, positiveString, as_option_wizard, new MyRunnable() {
                    @Override
                    public void run() {
                        if (negtiveAction != null)
                            negtiveAction.run();
                    }
                }, negativeString, only_hint_info);
            }

            // Kept across loadSpCache calls so repeated reads while the campus identity is missing
            // reuse one prompt. It is cleared when its button is clicked.
            public Dialog autoLoginDialog;

            // The "login_username" key is answered from the logged-in user's studentNo, not the
            // preference cache. When that is empty, null is returned whatever defVal is. If a live
            // foreground activity exists, a notice asks the user to re-verify, and clicking opens
            // IdsLoginActivity with the tenant's joinType when tenant info exists. All other keys
            // go to CacheFactory.
            @Override
            public <T> T loadSpCache(String key, Class<T> clazz, T defVal) {
                if ("login_username".equals(key)) {
                    String loginUser = null;
                    LoginUserInfo userInfo = SystemManager.getInstance().getLoginUserInfo();
                    if (userInfo != null) loginUser = userInfo.studentNo;
                    if (TextUtils.isEmpty(loginUser)) {
                        Activity activity = BaseActivity.getForegroundActivity();
                        if (activity != null && !activity.isFinishing()) {
                            // A dialog that is still visible is reused; a missing or dismissed one
                            // is replaced by a new notice.
                            if (autoLoginDialog == null || !autoLoginDialog.isShowing()) {
                                autoLoginDialog = DialogUtils.showIKnowDialog(activity, "提示", "校内身份已失效，请重新验证", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        autoLoginDialog = null;
                                        TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
                                        if (tenantInfo != null) {
                                            activity.startActivity(new Intent(activity, IdsLoginActivity.class).putExtra("loginType", tenantInfo.joinType)
                                                    .putExtra("hide_register", true).putExtra("login_fail_restore_tgc", true));
                                        }
                                    }
                                });
                            }

                            // show() is called only when the dialog is not already visible, so a
                            // reused dialog is not shown twice.
                            if (!autoLoginDialog.isShowing())
                                autoLoginDialog.show();
                        }
                        return null;
                    }
                    // Unchecked cast: callers must request this key with String as T, or the
                    // mismatch surfaces as a ClassCastException where the result is used.
                    return (T) loginUser;
                }
                return CacheFactory.loadSpCache(key, clazz, defVal);
            }

            @Override
            public boolean isPackageAlone() {
                // True only when the cpdailyStandAlone meta-data int is exactly 1.
                return "1".equals(getBuildPackageType());
            }

            @Override
            public void jump2FeedBAck(Activity act) {
                MampUrlRouter.openUrl(act, "complete_status");
            }

            @Override
            public void uploadJSConsoleToBugly(ConsoleMessage consoleMessage) {
                // Sends only the console message text, at error level, to the crash reporter log,
                // and only while the "BUGLY_REPORT" preference is true.
                if (SPCacheUtil.getBoolean("BUGLY_REPORT", false)) {
                    BuglyLog.e(TAG, consoleMessage.message());
                }
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        backgroundPowerSaver = new BackgroundPowerSaver(this);
        // A secondary process whose name differs from the package name, such as "package:remote",
        // skips initApp. A failed lookup (null) still initialises, so the app is not left without
        // setup.
        String processName = getProcessName(this, android.os.Process.myPid());
        if (processName != null) {
            boolean defaultProcess = TextUtils.equals(processName, getPackageName());
            if (defaultProcess) {
                initApp();
            }
        } else {
            initApp();
        }
    }

    /**
     * Gives the image loader a stream from OkHTTPHelper. It wraps the result in a 32768-byte
     * buffer and a ContentLengthInputStream, so available() reports the declared content length.
     */
    private class CustomImageDownloader extends BaseImageDownloader {

        public CustomImageDownloader(Context context) {
            super(context);
        }

        @Override
        public InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
            // A fresh OkHTTPHelper is created for each image request, separate from the bridge's
            // shared helper.
            OkHTTPHelper okHTTPHelper = new OkHTTPHelper();
            HttpResult result = okHTTPHelper.downloadReturnLength(imageUri);

            return new ContentLengthInputStream(new BufferedInputStream(result.inputStream, 32768), result.contentLength);
        }

    }
}
