/*
 * Declares the UI plugin contract used by the Cordova plugins. It covers webview resume hooks,
 * JavaScript callback loading, login views, an activity-result hook, and a generic customMethod
 * entry. The int constants are plugin type codes; HttpImpl passes HTTP as both its getPluginType
 * value and customMethod's first argument. The nested enums list action names per plugin group.
 * Most carry one flag, read through isNeedLife or, for JCpdailyAction, isNeedAuth, while
 * HttpAction and SystemAction carry none.
 */
package com.solrifen.pluginimpl;

import com.solrifen.pluginimpl.compplugin.IActivityResultHook;

import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONObject;

public interface IUIViewPlugin{

    public void onWebViewResume();

    /**
     * Receives a method name together with a map of callback contexts keyed by string.
     */
    public void onWebViewOnResumeListener(String method, Map<String, CallbackContext> paramsObj);

    public void loadJsCallBackFunc();

    public void loadJsNavTabFunc(String callId);

    /**
     * paramMap is typed Object; HttpImpl passes a Map holding "activity" and "callbackContext",
     * and ignores the returned String.
     */
    public String customMethod(int pluginType, String action, JSONArray args, Object paramMap);

    public void showLoginView(boolean finishThisPage);

    /**
     * Same as the one-argument form, with an added openApp string.
     */
    public void showLoginView(boolean finishThisPage, String openApp);

    public void setActivityResultHook(IActivityResultHook hook);

    public IActivityResultHook  getActivityResultHook();

    public void onPublishFreshListener(JSONObject param);

    public boolean isNet();

    public void openImPage(String url);

    /**
     * The codes run from 1 to 10 with no value repeated, so each identifies one plugin type.
     */
    int HTTP = 8;
    int SOCIAL = 7;
    int DATABASE=6;
    int QR_CODE=5;
    int MEDIA=4;
    int AUDIO=3;
    int UIIMPL=2;
    int CPDAILY=1;
    int JCPDAILY=9;
    int SYSTEM_ABILITY = 10;
    //CPdaily(javascript)
    public enum CpdailyAction {
        showLoginView(false),
        showOrHideTabbar(false),
        showSettingView(false),
        mainAppListChange(false),
        openMarketList(false),
        getTenantID(false),
        getTenantInfo(false),
        showMain(false),
        onMineAppChanged(true),
        onMainNavTabChanged(true),
        startIMChat(false),
        setStatusBarColor(false),
        openApp(false),
        zhugeioTrack(false),
        toggleFocus(false),
        getUserInfo(true),
        getUserBasicInfos(false),
        openHomePage(false),
        openUsersPage(false),
        clickHomeTab(false),
        openFullWebView(false),
        toggleNavTransparent(false),
        uploadToOSS(false),
        openCommentView(false),
        getImagesInfo(false),
        formatImageToBase64(false),
        parseInfoFromHTML(false),
        publishFresh(false),
        checkPublishFresh(true),
        onPublishFreshListener(true),
        postNotification(false),
        showUserGuide(false),
        getCircleList(false),
        showOrgSelector(true),
        startComment(true),
        showCommentInput(true),
        openPhotoWall(true),
        retryFreshSend(false),
        cancelFreshSend(false),
        openPersonalHome(false),
        wxPay(false),
        jumpToCicleById(false),
        openCircleById(false),
        openPublishFreshView(false),
        openPersonalHomeWithUserId(false),
        openTribeListView(false),
        openFreshDetail(false),
        trackEvent(false),
        trackEvent_vip(false),
        shareToCpdaily(false),
        openJobSearch(false),
        collectToCpdaily(false),
        encrypt(false),
        decrypt(false),
        saveToPhotoLibrary(false),
        startASR(true),
        stopASR(false),
        cancelASR(false),
        chooseHomeTown(true),
        seeAllTribeMember(false),
        startTribeIMChat(false),
        onQuitTribeListener(true),
        sendTribeMessage(false),
        startSearchBeacons(false),
        stopSearchBeacons(false),
        onSearchBeacons(false),
        getUserNumbers(true),
        addAlwaysUseService(true),
        getAppInfoByIds(true);
        /**
         * Public and not final: the enum constant is shared, so changing the field changes it for
         * every user of that constant.
         */
        public boolean needLife;

        CpdailyAction(boolean b){
            needLife = b;
        }

        public boolean isNeedLife(){
            return needLife;
        }
    }

    // UI 插件(javascript)
    enum UIAction {
        /**
         * The flag follows the same pattern as CpdailyAction; webviewOnResume and the two toggle
         * actions are the ones set to true.
         */
        openWebView(false),
        toggleNavBar(false),
        webviewOnResume(true),
        webviewCancelResume(true),
        togglePullRefresh(true),
        finishPullRefresh(false),
        startPullRefresh(false),
        togglePullUp(true),
        finishPullUp(false);
        public boolean needLife;

        private UIAction(boolean b){
            needLife = b;
        }

        public boolean isNeedLife(){
            return needLife;
        }
    }

    // 分享插件(javascript)
    enum SocialAction {
        /**
         * Both sharing actions set the flag.
         */
        share(true),
        shareAll(true);

        public boolean needLife;

        private SocialAction(boolean b){
            needLife = b;
        }

        public boolean isNeedLife(){
            return needLife;
        }
    }

    /**
     * Unlike the other groups, these constants carry no flag.
     */
    enum HttpAction{
        sendGetRequest,
        sendPostRequest;
    }

    enum SystemAction {
        takeAllMedia
    }

    /**
     * Here the flag is read as isNeedAuth. The field and its getter share that name, which Java
     * allows because fields and methods live in separate namespaces.
     */
    public enum JCpdailyAction {
        alert(false),
        toast(false),
        loading(false),
        openWindow(false),
        closeWindow(false),
        takePhoto(true),
        takeCamera(true),
        preViewImages(true),
        scan(true),
        actionSheet(false),
        webviewOnResume(false),
        datePicker(false),
        dateTimePicker(false),
        setNavbarTitle(false),
        setNavbarLeft(false),
        setNavbarRight(false),
        toggleNavbar(false),
        getNetworkType(false),
        geolocation(true),
        launchApp(true),
        tel(true),
        getAppInfo(true),
        gotoSystemSetting(true),
        checkPermissions(true),
        trackEvent(true),
	    authJSConfig(true);

        public boolean isNeedAuth;

        private JCpdailyAction(boolean b) {
            isNeedAuth = b;
        }

        public boolean isNeedAuth() {
            return isNeedAuth;
        }
    }

}
