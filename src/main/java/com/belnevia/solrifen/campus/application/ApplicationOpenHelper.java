/*
 * Opens campus app services from their URLs. Depending on the URL, it routes natively, opens a
 * robot chat screen, opens a browser page, or downloads a hybrid package as a zip, unzips it into
 * local storage and loads it from disk. openApp and verifyThenOpenApp lead into
 * openAppWithMultiPath, which stores the chosen service in the static applicationInfo that showApp
 * later hands to the browse page. Hybrid packages are versioned through a per-app version map kept
 * in a database cache and compared segment by segment by checkVersion. A per-user recent-use list
 * is kept as JSON in shared preferences, and each change is announced over EventBus.
 */
package com.belnevia.solrifen.campus.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.comm.publicclazz.DownloadSuccess;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.util.file.FileUtils;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.string.StringUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BrowseNormalPageActivity;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.activity.IdsLoginActivity;
import com.belnevia.solrifen.campus.cache.DataCacheKeyEnum;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.UmengHelper;
import com.belnevia.solrifen.campus.mvp.base.track.shence.InsideAppClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.campus.mvp.model.net.AppProtocol;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.irobot.IRobotFragment;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.bean.event.SaveRecentUseAppServiceEvent;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppMetaUtils;
import unnamed.MampUrlRouter;
import unnamed.TopicDetailPresenter;
import net.lingala.zip4j.core.ZipFile;

/**
 * @className: 应用开放打开帮助类
 */
public class ApplicationOpenHelper {

    public static final String TAG = "ApplicationOpenHelper";
    /**
     * Prefix of local URLs. checkLocalJsFileExist strips it before testing the path, and
     * convertUrlToLocalUrl adds it to package paths.
     */
    public static final String LOCAL_FILE_PREFIX = "file://";
    /**
     * A hybrid path starting with this is resolved under the local JS app folder with the prefix
     * itself cut off.
     */
    public static final String LOCAL_RESOUCE_PREFIX = "res";
    /**
     * Regex for a literal dot, since String.split takes a pattern and a bare "." would match every
     * character.
     */
    public static final String SPLIE = "\\.";

    /**
     * Maps app id to the package version last unzipped. It is loaded lazily by getAppVersionCache
     * and written back by refreshAppInfoVersionCache.
     */
    public static HashMap<String, String> mAppVersionCache;

    /**
     * Both spellings of the hybrid marker are accepted wherever URLs are classified or converted.
     */
    public static final String HYBIRD_KEY = "/hybird/";
    public static final String HYBRID_KEY = "/hybrid/";

    /**
     * Service chosen by the latest openAppWithMultiPath call that got past native routing; showApp
     * passes whatever is stored here to the browse page.
     */
    public static AppService applicationInfo;

    //校验应用与信息是否需要更新
    public static boolean checkAppInfoUpdate(String appId, String version) {
        //未下载,更新
        if (!getAppVersionCache().containsKey(appId)) {
            // No recorded version means the package was never unzipped, so it must be fetched.
            return true;
        }
        //有新版本,更新
        return checkVersion(getAppVersionCache().get(appId), version);
    }

    //整数之间比较,高 ,版本低-》更新
    public static boolean checkVersion(String oldVersion, String curVersion) {
        //先判断是否需要更新
        if (TextUtils.isEmpty(oldVersion) || TextUtils.isEmpty(curVersion)) {
            //远程版本号和本地版本号为空,更新
            return true;
        }

        // Returns true only when curVersion is newer: segments are compared left to right as
        // integers and the first difference decides. Example: old 1.0.4 and cur 1.1.0 are equal at
        // 1, then 1 > 0 gives true; cur 1.0 against old 1.0.4 runs out of current segments with no
        // difference and falls through to false.
        String[] curVersionArray = curVersion.split(SPLIE);
        String[] cacheVersionArray = oldVersion.split(SPLIE);

        for (int i = 0; i < curVersionArray.length; i++) {
            try {
                if (Integer.valueOf(curVersionArray[i]) > Integer.valueOf(cacheVersionArray[i])) {
                    return true;
                } else if (Integer.valueOf(curVersionArray[i]) < Integer.valueOf(cacheVersionArray[i])) {
                    return false;
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                if (LogUtil.DEBUG_MODE) {
                    LogUtil.i(e.getMessage(), e);
                }

                if (Integer.valueOf(curVersionArray[i]) > 0) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                // A non-numeric segment makes the versions incomparable and is treated as no
                // update.
                if (LogUtil.DEBUG_MODE) {
                    LogUtil.i(e.getMessage(), e);
                }
                return false;
            }
        }

        // Every compared segment is equal, or the current version is shorter: no update.
        return false;
    }

    //检验本地JS文件是否存在
    public static boolean checkLocalJsFileExist(String jsPath) {

        // Null or empty paths count as missing, which makes callers fetch or download the app.
        if (!TextUtils.isEmpty(jsPath)) {
            if (jsPath.startsWith(LOCAL_FILE_PREFIX)) {
                jsPath = jsPath.split(LOCAL_FILE_PREFIX)[1];
            }

            File javaScriptFile = new File(jsPath);

            if (javaScriptFile.exists()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Persists the in-memory version map; it must run after each change so a later start sees the
     * installed versions.
     */
    public static void refreshAppInfoVersionCache() {
        if (mAppVersionCache != null) {
            CacheFactory.refreshDBCache(DataCacheKeyEnum.app_info_version, mAppVersionCache);
        }
    }

    public static void initAppInfoConfig() {
        mAppVersionCache = CacheFactory.loadSingleDBCache(DataCacheKeyEnum.app_info_version, HashMap.class);
        // A null result, such as on first run, leaves an empty map with initial capacity 10.
        if (mAppVersionCache == null) {
            mAppVersionCache = new HashMap<>(10);
        }
    }

    /**
     * Lazy accessor that every version lookup goes through, so callers never see a null map.
     */
    public static HashMap<String, String> getAppVersionCache() {
        if (mAppVersionCache == null) {
            initAppInfoConfig();
        }

        return mAppVersionCache;
    }

    /**
     * Opens an app from its URL alone. On a worker thread, a present local package is shown
     * directly; otherwise the app record is fetched by URL and opened through openApp, or the
     * progress dialog is closed if none comes back.
     */
    public static void showAppCheck(final String title, final String openUrl) {

        MessageManager.showProgressDialog("努力加载中...");

        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                Context context = UIUtils.getContext();

                // Null for URLs without a hybrid marker, which checkLocalJsFileExist reports as
                // missing.
                String localUrl = convertUrlToLocalUrl(context, openUrl);

                if (!checkLocalJsFileExist(localUrl)) {

                    AppProtocol appProtocol = new AppProtocol();
                    final AppService appService = appProtocol.getAppInfoByOpenUrl(openUrl);

                    // The dialog and the app opening happen on the main thread, while the service
                    // lookup above stays on the worker.
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (appService != null) {
                                appService.setOpenUrl(openUrl);
                                ApplicationOpenHelper.openApp(appService);

                            } else {
                                MessageManager.closeProgressDialog();
                            }
                        }
                    });
                } else {
                    // showApp posts to the main thread itself, so calling it from the worker is
                    // enough.
                    showApp(title, localUrl);
                }
            }
        });
    }

    /**
     * Closes the current dialog, such as the loading dialog, then starts the browse page on the
     * main thread with applicationInfo.
     */
    public static void showApp(final String title, final String openUrl) {
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                MessageManager.closeCurrentDialog();
                BrowsePageActivity.openApp(title, openUrl, applicationInfo);

            }
        });
    }

    /**
     * Records the service as most recently used before routing it, with the all-apps page as the
     * tracking source and the service's own openUrl as the package path.
     */
    public static void openApp(AppService service) {
        saveRecentUseServiceList(service);
        openAppWithMultiPath(service, "全部应用页", service.openUrl);
    }

    /**
     * @param service  应用服务
     * @param refer    应用来源
     * @param openPath 应用地址
     */
    public static void openAppWithMultiPath(AppService service, final String refer, final String openPath) {
        final AppService appService = service;

        // The routing URL is prefixed with serverDomain when present; the hybrid test further down
        // uses openUrl alone.
        String url = TextUtils.isEmpty(service.serverDomain) ? service.openUrl : service.serverDomain + service.openUrl;

        // Nothing is opened for a service with neither field set.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // 原生模块
        if (url.contains("mamp://thirdapp") || url.contains("http://thirdapp") || url.contains("https://thirdapp")
                || (url.startsWith("mamp://") && !url.toLowerCase().contains(HYBRID_KEY) && !url.toLowerCase().contains(HYBIRD_KEY))) {
            // Third-party targets and any mamp URL without a hybrid marker go to the native router
            // on the foreground activity, skipping tracking and applicationInfo.
            MampUrlRouter.routeUrl(BaseActivity.getForegroundActivity(), url);
            return;
        } else if (url.startsWith("http://robotChat") || url.startsWith("mamp://robotChat")) {
            // Robot chat opens the robot fragment in a container activity with the service name;
            // with no foreground activity nothing happens.
            final Activity activity = BaseActivity.getForegroundActivity();
            if (activity != null) {
                activity.startActivity(ContainerActivity.getIntent(activity, IRobotFragment.class)
                        .putExtra("robot_name", service.name));
            }
            return;
        }

        // Set only for services that reach the browser or hybrid paths below.
        applicationInfo = appService;

        // Entry tracking fires only for these two listing pages; other referrers open untracked.
        if ("全部应用页".equals(refer)
                || "应用搜索结果页".equals(refer)) {
            UmengHelper.trackNative("enterApp", refer, service.appId, service.name);
        }

        // The host is serverDomain, or else the host StringUtil.getIP derives from the cached
        // amp_server setting; a trailing slash is then ensured so paths can be appended.
        String host = service.serverDomain;

        if (TextUtils.isEmpty(host)) {
            String origin = CacheFactory.loadSpCache("amp_server", String.class, "");
            if (!TextUtils.isEmpty(origin)) {
                URI uri = URI.create(origin);
                host = StringUtil.getIP(uri).toString();
            }
        }

        if (!TextUtils.isEmpty(host) && !host.endsWith("/")) {
            host += "/";
        }

        // Handed to ModuleCommImpl before either opening branch runs.
        ModuleCommImpl.mOldPublicJsServerUrl = host;

        String lowerCaseUrl = service.openUrl.toLowerCase();
        // A non-http openUrl carrying a hybrid marker is a local package, such as one containing
        // /hybird/lostFound/index.html. Its version check, download and unzip run on the
        // long-running pool, never on the caller's thread.
        if (!lowerCaseUrl.startsWith("http://") && !lowerCaseUrl.startsWith("https://") && (lowerCaseUrl.contains(HYBRID_KEY) || lowerCaseUrl.contains(HYBIRD_KEY))) {
            ThreadManager.getLongPool().execute(new Runnable() {
                @Override
                public void run() {
                    checkUpdateAndOpenWithMultiPath(appService, openPath);
                }
            });
        } else {
            // URLs containing this host fragment open in the plain browse page, bypassing showApp.
            if (service.openUrl.contains(".5156edu.")) {
                BrowseNormalPageActivity.open(service.name, service.openUrl);
                return;
            }

            String openUrl = service.openUrl;

            // A relative openUrl is made absolute by prefixing serverDomain, or the cached
            // amp_server value when serverDomain is empty.
            if (openUrl.startsWith("/")) {
                String server = TextUtils.isEmpty(service.serverDomain) ? CacheFactory.loadSpCache("amp_server", String.class, "") : service.serverDomain;
                openUrl = server + openUrl;
            }

            showApp(service.name, openUrl);
        }
    }

    /**
     * 将网络Url转换为本地Url地址
     *
     * @param context Context
     * @param urlPath 网络urlPath
     * @return 本地localPath
     */
    public static String convertUrlToLocalUrl(Context context, String urlPath) {
        // Stays null when no hybrid marker is found or the conversion throws; callers treat null
        // as no local file.
        String newUrlPath = null;
        try {
            // the key is found case-blind; the package path keeps its case (the unzipped folders keep theirs)
            String lowerUrlPath = urlPath.toLowerCase();
            if (lowerUrlPath.contains(HYBIRD_KEY)) {
                newUrlPath = urlPath.substring(lowerUrlPath.indexOf(HYBIRD_KEY) + HYBIRD_KEY.length());
            } else if (lowerUrlPath.contains(HYBRID_KEY)) {
                newUrlPath = urlPath.substring(lowerUrlPath.indexOf(HYBRID_KEY) + HYBRID_KEY.length());
            }

            if (newUrlPath != null) {
                if (newUrlPath.startsWith(LOCAL_RESOUCE_PREFIX)) {
                    newUrlPath = LOCAL_FILE_PREFIX + FileUtils.getFileJsAppPath(context) + newUrlPath.split(LOCAL_RESOUCE_PREFIX, 2)[1];
                } else if (newUrlPath.startsWith("server")) {
                    newUrlPath = AppMetaUtils.getMetaString(context, "fsUrl") + newUrlPath.split("server", 2)[1];
                } else {
                    newUrlPath = LOCAL_FILE_PREFIX + FileUtils.getFileJsAppPath(context) + File.separator + newUrlPath;
                }
            }
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.i(e.getMessage(), e);
            }
        }

        return newUrlPath;
    }

    /**
     * Runs on a worker thread from openAppWithMultiPath. The page is shown from disk only when its
     * file exists and appService.version is not newer than the recorded one; otherwise the package
     * is downloaded again.
     */
    public static void checkUpdateAndOpenWithMultiPath(final AppService appService, final String pageName) {
        // 设置加载标题
        final String title = appService.name;

        MessageManager.showProgressDialog("努力加载中...");

        final Context context = UIUtils.getContext();

        final String localUrl = convertUrlToLocalUrl(context, pageName);

        boolean checkLocalJsFile = checkLocalJsFileExist(localUrl);

        // Defaults to true, so a missing local file forces a download whatever the version map
        // says.
        boolean updateAppInfo = true;

        if (checkLocalJsFile) {
            updateAppInfo = checkAppInfoUpdate(appService.appId, appService.version);
        }

        if (checkLocalJsFile && !updateAppInfo) {
            // 本地文件存在，且无需更新  加载本地
            showApp(title, localUrl);
        } else {
            // 本地无文件，或需要更新  下载解压更新，加载本地
            String savePath = FileUtils.getFileJsPath(context);
            // Only http or https install URLs are downloaded; anything else ends in the failure
            // dialog.
            String url = appService.installUrl;
            if (!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"))) {
                // 覆盖更新文件

                File f = new File(savePath);
                // mkdirs also creates missing parent folders of the download directory.
                if (!f.exists()) {
                    f.mkdirs();
                }

                // The archive is named appId_version.zip, so each version downloads to its own
                // file; for example, id 42 with version 1.0.4 gives 42_1.0.4.zip.
                savePath += File.separator + appService.appId + "_" + appService.version + ".zip";

                ModuleCommImpl.getInstance().download(url, savePath, new DownloadSuccess() {

                    @Override
                    public void success(String savePath, String url) {
                        // Packages unzip into the JS app folder, the same root that localUrl was
                        // resolved against, so localUrl exists after a good unzip.
                        String jsPath = FileUtils.getFileJsAppPath(UIUtils.getContext());
                        try {
                            unzip(savePath, jsPath);

                            if (appService != null) {
                                // The version is recorded only after a successful unzip and then
                                // persisted, so a failed extraction keeps the old entry and the
                                // next open retries.
                                getAppVersionCache().put(appService.appId, appService.version);
                            }

                            refreshAppInfoVersionCache();
                            //跳转到对应的页面
                            showApp(title, localUrl);
                        } catch (ZipException e) {
                            if (LogUtil.DEBUG_MODE) {
                                LogUtil.i(e.getMessage(), e);
                            }
                            showMessage("加载应用失败");
                        }
                    }
                }, new Runnable() {
                    // Download failure callback; the version map is left untouched.
                    @Override
                    public void run() {
                        showMessage("加载应用失败");
                    }
                });

            } else {
                showMessage("加载应用失败");
            }

        }
    }

    /**
     * Shared failure dialog for every download and unzip error path.
     */
    public static void showMessage(String message) {
        MessageManager.showDialog(0, "温馨提示", message, null);
    }

    /**
     * Builds a fixed sample hybrid service and opens it through openApp, exercising the whole
     * download path.
     */
    public static void test() {
        initAppInfoConfig();

        AppService appService = new AppService();
        appService.appId = "4672504622173902";
        appService.installUrl = "http://appcenter.example/appcenter_dev/appResource/downloadMobileAppPackage/4672504622173902_1.0.4.zip";
        appService.openUrl = "mamp://hybird/lostFound/index.html";
        appService.version = "1.0.4";
        appService.name = "测试样例应用";

        openApp(appService);
    }

    /**
     * The default overload deletes the archive after extraction.
     */
    public static void unzip(String zipFilePath, String outPathDir) throws ZipException {
        unzip(zipFilePath, outPathDir, true);
    }

    /**
     * 解压zip文件
     *
     * @param zipFilePath 压缩文件地址
     * @param outPathDir  解压路径地址，注意，源文件夹中有多少文件，里面就会有多少个文件，路径分隔符和zip文件里一致
     * @throws ZipException
     */
    public static void unzip(String zipFilePath, String outPathDir, boolean isDeleteSource) throws ZipException {
        ZipFile zipArchive = new ZipFile(zipFilePath);

        //压缩文件编码格式
        zipArchive.setFileNameCharset("GBK");

        // A corrupt archive throws ZipException, which the download callback turns into the
        // failure dialog.
        if (!zipArchive.isValidZipFile()) {
            throw new ZipException("压缩文件不合法,可能被损坏.");
        }

        File destDir = new File(outPathDir);
        if (!destDir.exists()) {
            // mkdir creates only the last folder, so the parent of outPathDir must already exist.
            destDir.mkdir();
        }

        if (zipArchive.isEncrypted()) {
            char[] chars = "".toCharArray();

            zipArchive.setPassword(chars);
        }

        //解压
        zipArchive.extractAll(outPathDir);
        if (isDeleteSource) {
            // Deletion runs only after extractAll returns, so an extraction error leaves the
            // archive in place.
            zipArchive.getFile().delete();
        }
    }

    /**
     * 校验账号是否认证
     *
     * @param service 应用
     * @param context 上下文
     */
    public static void verifyThenOpenApp(AppService service, final Context context) {
        // Order of checks matters: this mode blocks every open, even for a null service, and casts
        // context to Activity, so callers must pass an activity.
        if (SystemManager.getInstance().isTodayCampus()) {
            DialogUtils.showSecurityConfirmDialog((Activity) context, UIUtils.getString(R.string.confirm_consult_tip));
            return;
        }

        if (service == null) {
            return;
        }

        // Click tracking happens before any login check, so it also counts attempts that end at
        // the login page.
        ShenCeHelper.track(ShenCeEvent.INSIDE_APP.getActionName(), new InsideAppClickEventProperty(service.appId, service.name).toJsonObject());

        boolean isLogin = SystemManager.getInstance().isLogin();

        //应用为外网应用（访问控制外网），则无需登录可直接进入
        if ("0".equals(service.accessAuth)) {
            ApplicationOpenHelper.openApp(service);
            return;
        }

        // When the auth helper reports it has to take over, opening stops here.
        if (LoginV6Helper.requireAuthOnTop()) {
            return;
        }

        if (!isLogin) {
            PageHelper.openLoginPage();
            return;
        }

        // Campus identity status: 1 opens the app, 2 asks to re-verify and opens IdsLoginActivity
        // when tenant info exists, and 3 reports a server fault; any other value does nothing.
        int status = LoginCommonHelper.getCampusStatus();
        if (status == 1) {
            ApplicationOpenHelper.openApp(service);
        } else if (status == 2) {
            DialogUtils.showIKnowDialog(context, "身份失效", "校内身份已失效，请重新验证", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginV6Helper.validate();

                    if (SystemManager.getInstance().getTenantInfo() != null) {
                        context.startActivity(new Intent(context, IdsLoginActivity.class)
                                .putExtra("hide_register", true));
                    }
                }
            }).show();
        } else if (status == 3) {
            DialogUtils.showIKnowDialog(context, "查看失败", "校内平台服务器故障，请稍后再试", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginV6Helper.validate();
                }
            }).show();
        }
    }

    /**
     * Name given to the synthetic first entry of the combined recent list.
     */
    private static final String SUPER_TOPIC_NAME = "超级话题";

    /**
     * 获取最近使用列表
     */
    public static List<AppService> getRecentUseServiceList(int num) {
        // Longer lists are cut to a subList view that shares storage with the freshly loaded list,
        // so appending to the view also grows that list.
        List<AppService> serviceList = getRecentUseServiceList();
        return serviceList.size() > num ? serviceList.subList(0, num) : serviceList;
    }

    public static List<AppService> getRecentUseServiceList() {
        // The key is per user, so each account has its own list; an empty stored value reads as an
        // empty list.
        String json = SPCacheUtil.getString(getRecentUserServiceKey(), "");

        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>(0);
        } else {
            // The TypeToken keeps the element type, so Gson builds AppService objects rather than
            // maps.
            return new Gson().fromJson(json, new TypeToken<ArrayList<AppService>>() {
            }.getType());
        }
    }

    public static void saveRecentUseServiceList(AppService service) {
        // Nothing is saved without a signed-in user id, since the key depends on it.
        String userId = SystemManager.getInstance().getUserId();
        if (service == null || TextUtils.isEmpty(userId)) {
            return;
        }

        List<AppService> serviceList = getRecentUseServiceList();
        // Matching uses AppService.equals: a match is moved to the front and anything new is
        // prepended, so the list runs most recent first.
        if (serviceList.contains(service)) {
            int index = serviceList.indexOf(service);
            // The service is already first, so nothing changes and there is no write and no event.
            if (index == 0) {
                return;
            }
            // remove returns the element, which is reinserted at index 0: [A,B,C] with C opened
            // becomes [C,A,B].
            serviceList.add(0, serviceList.remove(index));
        } else {
            serviceList.add(0, service);
        }

        SPCacheUtil.putString(getRecentUserServiceKey(), new Gson().toJson(serviceList));
        // Listeners get the opened service after the list has been written.
        EventBus.getDefault().post(new SaveRecentUseAppServiceEvent(service));
    }

    public static String getRecentUserServiceKey() {
        // Read, save and clear all use this same key.
        return SystemManager.getInstance().getUserId() + "_RecentUseService";
    }

    /**
     * 获取最近使用的应用服务及超级话题组合后的列表
     */
    public static List<AppService> getSuperTopicAndRecentUseServiceList() {

        //超级话题
        List<String> topicIds = new TopicDetailPresenter(null).getRecentTopics();

        // Without recent topics, the four most recent apps are returned. With topics, a topic
        // entry takes the first slot and three apps follow, so either way there are at most four
        // entries.
        if (topicIds.isEmpty()) {
            return ApplicationOpenHelper.getRecentUseServiceList(4);
        } else {
            // Built with the boolean constructor and carrying the first recent topic id and the
            // fixed topic name.
            AppService serviceTopics = new AppService(true);
            serviceTopics.setAppId(topicIds.get(0));
            serviceTopics.setName(SUPER_TOPIC_NAME);

            List<AppService> serviceList = ApplicationOpenHelper.getRecentUseServiceList(3);
            // Inserting at index 0 goes through the subList view, so it also lands in the list the
            // view was cut from.
            serviceList.add(0, serviceTopics);
            return serviceList;
        }
    }

    /**
     * 清空最近使用应用列表
     */
    public static void clearRecentUseServiceList() {
        // An empty string makes the TextUtils.isEmpty check in getRecentUseServiceList return an
        // empty list.
        SPCacheUtil.putString(getRecentUserServiceKey(), "");
        // The event carries null here, unlike the save path, which carries the opened service.
        EventBus.getDefault().post(new SaveRecentUseAppServiceEvent(null));
    }
}
