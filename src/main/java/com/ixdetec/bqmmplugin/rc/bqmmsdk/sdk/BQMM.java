package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.EmoticonFiles;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.KJLoger;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.NetworkUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.BQMMGif;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.KeywordPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.WebGifInfo;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.EmojiDownloader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.BQMMConstant;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.setup.SdkSetup;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.tracking.EmojiTrace;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventTracker;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.task.BQMMPopupViewTask;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.BQMMKeyboard;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.EmojiCodePoints;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.GifButtonClickListener;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.IBQMMUnicodeEmojiProvider;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.KeyboardEventListener;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.EmojiDetail;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DefaultMessageParser;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DownloadStateCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.EmojiFetcher;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMEditView;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMSendButton;
import com.ixdetec.bqmmplugin.rc.sop.api.models.PagedData;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.http.GifApi;
import com.ixdetec.bqmmplugin.rc.sop.api.keyword.load.KeywordPackageLoader;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

/**
 * BQMM SDK的入口类，负责初始化和交互调度
 */
public class BQMM {

    /**
     * BQMMSDK的地区constants
     */
    public static class REGION_CONSTANTS {
        public static final String CHINA = "+86";
        public static final String OTHERS = "-1";
    }

    /**
     * BQMMSDK的语言constants
     */
    public static class LANGUAGE_CONSTANTS {
        public static final String EN = "English";
        public static final String CH = "Chinese";
    }

    /**
     * BQMM的单例实例
     */
    public static BQMM instance = null;
    /**
     * 公用的线程池
     */
    public static ExecutorService commonThreadPool = null;
    /**
     * 相关context
     */
    public Context appContext;
    /**
     * 线程间通信object
     */
    public LocalBroadcastManager localBroadcastManager;
    /**
     * 初始化时用户提供的packageId
     */
    public String packageId;
    /**
     * 用户提供的发送消息监听listener
     */
    public IBqmmSendMessageListener sendMsgListener;
    /**
     * 消息编辑的view; 弱引用
     */
    public WeakReference<BQMMEditView> editViewRef;
    /**
     * 消息发送的button; 弱引用
     */
    public WeakReference<BQMMSendButton> sendButtonRef;
    /**
     * 键盘； 弱引用
     */
    public WeakReference<BQMMKeyboard> keyboardRef;

    /**
     * 解析器
     */
    public IMessageParser messageParser;
    /**
     * 是否由使用方手动清空EditView
     */
    public static boolean manualClearEditView;
    /**
     * 快捷表情映射
     */
    public Map<String, Emoji> quickEmojis = new HashMap<>();
    /*
     * 是否开启emoji
     */
    public Boolean showUnicodeEmoji = true;
    /**
     * Interface for retrieving unicode emojis.
     */
    public IBQMMUnicodeEmojiProvider unicodeEmojiProvider;
    /**
     * search manager
     */
    public GifPanel searchManager;

    /**
     * Used by the background runnable in clearBQMMGifCache. Null until an init method has run.
     */
    public static Context contextOf(BQMM bqmm) {
        return bqmm.appContext;
    }

    /**
     * Synchronized so only one instance and one 10-thread pool are ever created. The pool is made
     * together with the instance and never replaced.
     */
    public static synchronized BQMM getInstance() {
        if (null == instance) {
            instance = new BQMM();
            commonThreadPool = Executors.newFixedThreadPool(10);
        }
        return instance;
    }

    /**
     * Default config of the BQMM SDK
     *
     * @param context of the application
     * @param appId of the App
     * @param secret of the App
     */
    public void initConfig(Context context, String appId, String secret) {
        // An empty user ID is stored when none is given.
        initConfig(context, appId, secret, "");
    }

    /**
     * Config with user ID provided
     *
     * @param context of the application
     * @param appId of the App
     * @param appSecret of the App
     * @param userId of the current user
     */
    @SuppressLint("NewApi")
    public void initConfig(Context context, String appId, String appSecret, String userId) {
        // The application context is kept, so the singleton never holds an Activity.
        appContext = context.getApplicationContext();
        BQMMConfig.setAppInfo(appId, appSecret);
        BQMMConfig.setUserId(userId);

        DownloadStateCache instance = DownloadStateCache.getInstance();
        // Checked before initModules clears and resets the download state cache, so it reflects
        // state from before this call.
        if (instance.isPackageReady(appId)) {
            sendPackageChangeBroadcast("packagechange_action_queryrecommendandpreload");
        }

        initModules(appContext);
    }

    /**
     * 第三方配置
     * @param context the Activity app context
     * @param id the value of third party info id
     * @param secret the value of third party info secret.
     */
    public void setThirdPartyInitConfig(Context context, String id, String secret) {
        appContext = context.getApplicationContext();
        BQMMConfig.setThirdPartyInfo(id, secret);
        // Unlike initConfig, this passes the given context, not the application context, to
        // initModules.
        initModules(context);
    }

    /**
     * config with user user ID provided
     * @param userId the ID of the user
     */
    public void setAppUserID(String userId) {
        BQMMConfig.setUserId(userId);
    }

    /**
     * config the language usage of the SDK
     * @param language the language string in LANGUAGE_CONSTANTS
     */
    public void setLanguage(String language) {
        BQMMConfig.setLanguage(language);

        // The change is announced by local broadcast with the preset-package action. appContext
        // must already be set.
        sendPackageChangeBroadcast("packagechange_action_add_presetemojipackage");
    }

    /**
     * config the region usage of the SDK
     * @param region the region string in REGION_CONSTANTS
     */
    public void setRegion(String region) {
        BQMMConfig.setRegion(region);
    }

    /**
     * 设置编辑模式
     * @param editType the edit mode
     */
    public void setMode(String editType) {
        // Static and global, so it affects every edit view. The deprecated setters use "bqmm_im"
        // or "bqmm_cm".
        BQMMConstant.BQMM_EDITTYPE = editType;
    }

    /**
     * 设置编辑模式
     * @param isIm true 使用bqmm_im，否则使用bqmm_cm
     * @deprecated use {@link #setMode(String)} instead
     */
    @Deprecated
    public void setBQMMEditType(boolean isIm) {
        if (isIm) {
            BQMMConstant.BQMM_EDITTYPE = "bqmm_im";
        } else {
            BQMMConstant.BQMM_EDITTYPE = "bqmm_cm";
        }
    }

    /**
     * 设置SDK模式
     * @param isIm true 使用bqmm_im，否则使用bqmm_cm
     * @deprecated use {@link #setMode(String)} instead
     */
    @Deprecated
    public void setBQMMSDKMode(boolean isIm) {
        if (isIm) {
            BQMMConstant.BQMM_EDITTYPE = "bqmm_im";
        } else {
            BQMMConstant.BQMM_EDITTYPE = "bqmm_cm";
        }
    }

    /**
     * Destroy the current session
     * @deprecated use {@link #destroy()} instead
     */
    @Deprecated
    public void destory() {
        destroy();
    }

    /**
     * Destroy the current session
     */
    public void destroy() {
        // The keyboard reference itself is kept; only the listener and the emoji provider are
        // cleared.
        BQMMKeyboard kb = getKeyboard();
        if (null != kb) {
            kb.destory();
        }
        sendMsgListener = null;
        unicodeEmojiProvider = null;
    }

    /**
     * 设置默认的KeyBoard
     * @param keyboard 当前的键盘
     * @param refreshGifButtonListener 键盘按钮监听
     */
    public void setKeyboard(BQMMKeyboard keyboard, GifButtonClickListener refreshGifButtonListener) {
        // The previous keyboard is destroyed even when the same keyboard is passed again. Only a
        // weak reference is kept, so the caller must hold the keyboard.
        BQMMKeyboard kb = getKeyboard();
        if (null != kb) {
            kb.destory();
        }

        if (null != keyboard) {
            keyboardRef = new WeakReference<>(keyboard);
            // The keyboard's clicks go to the edit view (small emojis, text, delete) or, for a big
            // emoji, straight to the send listener.
            keyboard.setKeyBoardListener(new KeyboardEventListener() {
                @Override
                public void onEmojiClick(Emoji emoji) {
                    BQMMEditView editView = getEditView();
                    if (emoji.isEmoji()) {
                        if (editView != null) {
                            editView.addEmoji(emoji);
                        }
                    } else if (sendMsgListener != null) {
                        sendMsgListener.onSendFace(emoji);
                    }
                }

                @Override
                public void onEmojiLongClick(Emoji emoji) {
                }

                @Override
                public void onBackspaceClick() {
                    BQMMEditView editView = getEditView();
                    if (editView != null) {
                        editView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    }
                }

                @Override
                public void onTextInput(String text) {
                    BQMMEditView editView = getEditView();
                    if (editView != null) {
                        editView.addEmoji(text);
                    }
                }
            });
        } else {
            keyboardRef = null;
        }
    }

    /**
     * 获取默认keyboard
     * @return the instance of the keyboard
     */
    public BQMMKeyboard getKeyboard() {
        if (null != keyboardRef) {
            return keyboardRef.get();
        } else {
            return null;
        }
    }

    /**
     * 清理默认的KeyBoard edit view
     */
    public void clearBQMMEditView() {
        // Throws NullPointerException if no edit view is set or it has been collected.
        BQMMEditView view = getEditView();
        view.setText("");
        view.getEmojiList().clear();
    }

    /**
     * 是否由使用方手动清空EditView
     * @return true 手动清空
     */
    public static boolean isManualClearBQMMEditView() {
        return manualClearEditView;
    }

    /**
     * 设置是否手动清空EditText
     * @param clear true 手动清空
     */
    public void setIsManualClearBQMMEditView(boolean clear) {
        manualClearEditView = clear;
    }

    /**
     * 设置编辑框
     * @param view 所需设置的view
     */
    @SuppressLint("NewApi")
    public void setEditView(final BQMMEditView view) {
        // Only a weak reference is kept; the layout listener is attached to the view itself.
        if (view != null) {
            editViewRef = new WeakReference<>(view);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right,
                                           int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    BQMMEditView editView = getEditView();
                    if (editView != null) {
                        // 编辑框接近屏幕底部时关闭快捷弹窗
                        int[] pos = new int[2];
                        view.getLocationOnScreen(pos);
                        // Pixels from the view's bottom edge to the screen bottom. For example,
                        // screen 1920, view top 1800 and height 100 give 20, which is below 40, so
                        // the popup is dismissed.
                        if ((DensityUtils.getScreenH() - pos[1]) - view.getMeasuredHeight() < 40) {
                            BQMM.getInstance().dismissShortcutPopupWindow();
                        }
                    }
                }
            });
        } else {
            editViewRef = null;
        }
    }

    /**
     * 获取当前的bqmmedittext
     * @return the edit view
     */
    public BQMMEditView getEditView() {
        if (null != editViewRef) {
            return editViewRef.get();
        }
        return null;
    }

    /**
     * set send button
     * @param view the button to be set
     */
    public void setSendButton(BQMMSendButton view) {
        if (null != view) {
            sendButtonRef = new WeakReference<>(view);
            // A click sends the edit view's text, parsed into text and emojis, to the send
            // listener; isMixed tells whether it holds any emoji.
            view.addOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BQMMEditView editView = getEditView();
                    if (editView == null || sendMsgListener == null) {
                        return;
                    }
                    List<Object> pieces = parseMsg(editView.getText().toString());
                    if (pieces == null) {
                        return;
                    }
                    boolean mixed = false;
                    for (Object piece : pieces) {
                        mixed |= piece instanceof Emoji;
                    }
                    sendMsgListener.onSendMixedMessage(pieces, mixed);
                    if (!manualClearEditView) {
                        clearBQMMEditView();
                    }
                }
            });
        } else {
            sendButtonRef = null;
        }
    }

    /**
     * Get the current send button
     * @return current send button
     */
    public BQMMSendButton getSendButton() {
        if (null != sendButtonRef) {
            return sendButtonRef.get();
        }
        return null;
    }

    /**
     * 对后台返回消息的解析者，按照当前表情包列表
     * @param message 消息文本，按照格式封装
     * @return the parsed result object
     */
    @SuppressLint("NewApi")
    public List<Object> parseMsg(String message) {
        // Empty text returns null rather than an empty list. Null text throws
        // NullPointerException.
        if (message.isEmpty()) {
            return null;
        }

        // Parsed against the emojis currently in the store, so the result depends on which
        // packages are present.
        List<Emoji> em = EmojiDataStore.getInstance().getParseEmojis();
        return getMessageParser().parse(message, em);
    }

    /**
     * 更新关键词包并设置默认解析器
     */
    public void load() {
        // Starts the asynchronous keyword update first. A default parser is installed only if none
        // has been set.
        updateKeywordPackage();

        if (null == messageParser) {
            messageParser = new DefaultMessageParser();
        }
    }

    /**
     * 获取appcontext
     * @return the current application context
     */
    public Context getApplicationContext() {
        // Null until initConfig or setThirdPartyInitConfig has run.
        if (null != appContext) {
            return appContext;
        }
        return null;
    }

    /**
     * Names the package whose R class ResourceLookup reads by reflection; null means the app
     * package.
     */
    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageId() {
        return packageId;
    }

    /**
     * get the mQuickEmojis map
     * @return the current map
     */
    public Map<String, Emoji> getmQuickEmojis() {
        return quickEmojis;
    }

    /**
     * set default bigEmoji code
     * @param codeList the emoji code list
     */
    public void setDefaultEmojiSet(Object[] codeList) {
        EmojiCodePoints.setEmojiCodes(codeList);
    }

    /**
     * get the BqmmSendMsgListener manually.
     * @return the current send message listener
     */
    public IBqmmSendMessageListener getBqmmSendMsgListener() {
        return sendMsgListener;
    }

    /**
     * set send msg listener
     * @param sendMsgListener
     */
    public void setBqmmSendMsgListener(IBqmmSendMessageListener sendMsgListener) {
        this.sendMsgListener = sendMsgListener;
    }

    /**
     * open the emoji detail page
     * @param context
     * @param codeString
     */
    public void startOpenEmojiDetail(Context context, String codeString) {
        // From a non-Activity context, Android requires FLAG_ACTIVITY_NEW_TASK, which is not set
        // here.
        Intent intent = new Intent(context,
                EmojiDetail.class);
        Bundle bundle = new Bundle();
        bundle.putString("Emoji_Detail_Code", codeString);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void sendPackageChangeBroadcast(String action) {
        // Taken from appContext on each call, so an init method must have run first.
        localBroadcastManager = LocalBroadcastManager.getInstance(appContext);
        Intent intent = new Intent("notification_package");
        intent.putExtra("notification_package", "1");
        intent.putExtra("packagechange_action", action);
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Start popup view task.
     * @param task to display the popup view
     */
    public void startEmojiPopupView(BQMMPopupViewTask task) {
        // Runs on a new thread, not on the common pool.
        Thread t = new Thread(task);
        t.start();
    }

    /**
     * start emojiPopupview
     * @param context
     * @param emojiText
     * @param anchorVIew
     * @deprecated use {@link #startShortcutPopupWindow(String, View)} instead
     */
    @Deprecated
    public void startShortcutPopupWindow(Context context, String emojiText,
                                         View anchorVIew) {
        startShortcutPopupWindow(emojiText, anchorVIew);
    }

    /**
     * start emojiPopupview by offset
     * @param context
     * @param emojiText
     * @param anchorVIew
     * @param offsetX
     * @param offsetY
     * @deprecated use {@link #startShortcutPopupWindowByoffset(String, View, int, int)} instead
     */
    @Deprecated
    public void startShortcutPopupWindowByoffset(Context context,
                                                 String emojiText, View anchorVIew, int offsetX, int offsetY) {
        startShortcutPopupWindowByoffset(emojiText, anchorVIew, offsetX, offsetY);
    }

    /**
     * dismiss popup window
     * @param context
     * @deprecated use {@link #dismissShortcutPopupWindow()} instead
     */
    @Deprecated
    public void dismissShortcutPopupWindow(Context context) {
        dismissShortcutPopupWindow();
    }

    /**
     * fetch big emoji
     * @param context
     * @param codeList
     * @param callback
     * @deprecated use {@link #fetchEmojisByCodeList(List, IFetchEmojisByCodeListCallback)} instead
     */
    @Deprecated
    public void fetchBigEmojiByCodeList(Context context, List<String> codeList,
                                        IFetchEmojisByCodeListCallback callback) {
        fetchEmojisByCodeList(codeList, callback);
    }

    /**
     * start emojiPopupview
     * @param emojiText
     * @param anchorVIew
     */
    @Deprecated
    public void startShortcutPopupWindow(String emojiText, View anchorVIew) {
        BQMMPopupViewTask bqmmPopupViewTask = BQMMPopupViewTask.create();
        bqmmPopupViewTask.setEmojiEmoText(emojiText);
        bqmmPopupViewTask.setPopupViewAnchor(anchorVIew);
        Thread t = new Thread(bqmmPopupViewTask);
        t.start();
    }

    /**
     * start emojiPopupview by offset
     * @param emojiText
     * @param anchorVIew
     * @param offsetX
     * @param offsetY
     */
    @Deprecated
    public void startShortcutPopupWindowByoffset(String emojiText, View anchorVIew, int offsetX, int offsetY) {
        BQMMPopupViewTask bqmmPopupViewTask = BQMMPopupViewTask.create();
        bqmmPopupViewTask.setEmojiEmoText(emojiText);
        bqmmPopupViewTask.setPopupViewAnchor(anchorVIew, offsetX, offsetY);

        Thread t = new Thread(bqmmPopupViewTask);
        t.start();
    }

    /**
     * Dismiss popup window
     */
    public void dismissShortcutPopupWindow() {
        BQMMPopupViewTask.create().dismissShortcutPopWindow();
    }

    /**
     * get emoji by codes
     * @param codeList
     * @param emojiCallback
     */
    public void fetchEmojisByCodeList(List<String> codeList, final IFetchEmojisByCodeListCallback emojiCallback) {
        EmojiFetcher.fetch(codeList, emojiCallback);
    }

    /**
     * get small emoji by codes
     * @param context
     * @param codeList
     * @param callback
     * @deprecated use {@link #fetchEmojisByCodeList(List, IFetchEmojisByCodeListCallback)} instead
     */
    @Deprecated
    public void fetchSmallEmojiByCodeList(Context context, List<String> codeList,
                                          IFetchEmojisByCodeListCallback callback) {
        fetchEmojisByCodeList(codeList, callback);
    }

    /**
     * get emoji by codes
     * @param context
     * @param codeList
     * @param callback
     * @deprecated use {@link #fetchEmojisByCodeList(List, IFetchEmojisByCodeListCallback)} instead
     */
    @Deprecated
    public void fetchEmojisByCodeList(Context context, List<String> codeList,
                                      IFetchEmojisByCodeListCallback callback) {
        fetchEmojisByCodeList(codeList, callback);
    }

    /**
     * Get the threadPool for common usage
     * @return the common thread pool
     */
    public ExecutorService getCommonThreadPool() {
        return commonThreadPool;
    }

    public void setMessageParser(IMessageParser parser) {
        this.messageParser = parser;
    }

    public IMessageParser getMessageParser() {
        // With no parser set, a new default parser is made on each call and not stored. load()
        // stores one.
        if (null == this.messageParser) {
            return new DefaultMessageParser();
        } else {
            return messageParser;
        }
    }

    /**
     * Report the sent gif
     * @param query query keyword
     * @param code gif guid
     */
    public void reportGifSending(CharSequence query, String code) {
        // A null or empty query is reported as "_trending_".
        if (TextUtils.isEmpty(query)) {
            query = "_trending_";
        }
        EmojiTrace.report(query.toString(), code);
    }

    public void setSearchUIEnabled(boolean showSearchUI) {
    }

    public static void searchGifsWithKey(String query, int page, int pageSize, final GifCallback<BQMMGif> gifsCallback) {
        GifApi.searchEmojis(query, page, pageSize, gifsCallback);
    }

    public static void trendingGifsAt(int page, int pageSize, final GifCallback<BQMMGif> gifsCallback) {
        GifApi.loadTrending(page, pageSize, gifsCallback);
    }

    public void showTrending() {
    }

    public GifPanel getSearchManager() {
        return searchManager;
    }

    public void setSearchManager(GifPanel searchManager) {
        this.searchManager = searchManager;
    }

    public void setUnicodeEmojiProvider(IBQMMUnicodeEmojiProvider provider) {
        unicodeEmojiProvider = provider;
    }

    public IBQMMUnicodeEmojiProvider getUnicodeEmojiProvider() {
        return unicodeEmojiProvider;
    }


    public Boolean getShowUnicodeEmoji() {
        return showUnicodeEmoji;
    }

    public void setUnicodeEmojiTabEnabled(boolean enable) {
        showUnicodeEmoji = enable;
    }

    public void setSearchModeEnabled(boolean enable) {

    }


    private void initModules(Context context) {
        // Device info and source are set before the stores and tracking are initialized.
        BQMMConfig.setDeviceId(NetworkUtils.getDeviceId(context));
        BQMMConfig.setDeviceModel(NetworkUtils.getDeviceModel());
        BQMMConfig.setSource("sdk");

        // clearStates at the start and markReady at the end bracket the whole module setup.
        DownloadStateCache.getInstance().clearStates();
        EmojiDataStore.initStore(context);
        SdkSetup.init(context);
        EventTracker.init();
        // 8 dp converted to pixels for this device, for example 24 px at density 3.
        BQMMConstant.FacePagePointSize = DensityUtils.dip2px(8.0F);
        DownloadStateCache.getInstance().markReady();
        // Passing false touches only the thumbnail GIF records and files on every init.
        clearBQMMGifCache(false);
    }

    private void updateKeywordPackage() {
        long lastUpdateTime = DownloadStateCache.getInstance().getLastUpdateTime();
        // Runs only when the stored update time is already in the past.
        if (lastUpdateTime < System.currentTimeMillis()) {
            String updateTag = DownloadStateCache.getInstance().getUpdateTag();
            // The first request sends tag "0". Later requests send the previously stored tag, and
            // the request time is stored for the next one once the request succeeds.
            final String nextTag;
            if (updateTag == null) {
                updateTag = "0";
                nextTag = null;
                DownloadStateCache.getInstance().setUpdateTag("0");
            } else {
                nextTag = String.valueOf(System.currentTimeMillis());
            }

            KeywordPackageLoader loader = new KeywordPackageLoader();
            loader.loadKeywordPackage(updateTag, new ApiCallback<KeywordPackage>() {
                @Override
                public void onSuccess(PagedData<KeywordPackage> result) {
                    // Status 0 means success; only then is the create time saved.
                    if (result.getStatus() == 0) {
                        if (result.getData() != null) {
                            KeywordPackage keywordPackage = result.getData();
                            DownloadStateCache.getInstance().saveCreateTime(result.getCreateTime());
                            if (nextTag != null) {
                                DownloadStateCache.getInstance().setUpdateTag(nextTag);
                            }
                            if (keywordPackage.getUpdate().equals("1")) {
                                // Saving the keyword data runs on its own thread, off the
                                // callback.
                                KeywordUpdateThread thread = new KeywordUpdateThread(keywordPackage);
                                thread.start();
                            } else {
                                KJLoger.debug("NOT UPDATE" + "when getEmojiKeywordList");
                            }
                        } else {
                            KJLoger.debug("getData() is null" + result.getStatus() + "when getEmojiKeywordList");
                        }
                    } else {
                        KJLoger.debug("errorcode=" + result.getStatus() + "when getEmojiKeywordList");
                    }
                }

                @Override
                public void onError(Throwable error) {
                    KJLoger.debug("onError" + "when getEmojiKeywordList" + error.getMessage());
                }
            });
        }
    }

    public void clearBQMMGifCache(boolean removeDisk) {
        final boolean finalRemoveDisk1 = removeDisk;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                List<WebGifInfo> webGifList;
                // True selects the main GIF records, as clearCache uses; false selects thumbnails
                // only.
                if (finalRemoveDisk1) {
                    webGifList = EmojiDataStore.getInstance().getMainWebGifs();
                } else {
                    webGifList = EmojiDataStore.getInstance().getThumbWebGifs();
                }
                List<String> mainWebStickerGifGuidList = new ArrayList<>();
                List<String> thumbWebStickerGifGuidList = new ArrayList<>();
                for (int i = 0; i < webGifList.size(); i++) {
                    WebGifInfo webGifInfo = webGifList.get(i);
                    // Only the two websticker packages are removed from the state cache. Files of
                    // every listed record are deleted below.
                    if (webGifInfo.getPackageGuid().equals("websticker_main_package")) {
                        mainWebStickerGifGuidList.add(webGifInfo.getGifGuid());
                    } else if (webGifInfo.getPackageGuid().equals("websticker_thumb_package")) {
                        thumbWebStickerGifGuidList.add(webGifInfo.getGifGuid());
                    }
                }
                if (mainWebStickerGifGuidList.size() > 0) {
                    DownloadStateCache.getInstance().removeGifs("websticker_main_package", mainWebStickerGifGuidList);
                }
                if (thumbWebStickerGifGuidList.size() > 0) {
                    DownloadStateCache.getInstance().removeGifs("websticker_thumb_package", thumbWebStickerGifGuidList);
                }
                for (int i = 0; i < webGifList.size(); i++) {
                    WebGifInfo webGifInfo = webGifList.get(i);
                    String webGifDirName = webGifInfo.getPackageGuid();
                    // There is no dot before "gif": guid "g1" gives "IMAGE_g1gif".
                    String webGifImageName = "IMAGE_" + webGifInfo.getGifGuid() + "gif";
                    EmoticonFiles.delete(contextOf(BQMM.this), "mmemoji_cache" + File.separator + webGifDirName + File.separator + webGifImageName);
                    // One PNG per frame, with the index appended to the guid: guid "g1" with 2
                    // frames gives "g10.png" and "g11.png".
                    for (int j = 0; j < webGifInfo.getGifFrameCount(); j++) {
                        EmoticonFiles.delete(contextOf(BQMM.this), "bqmm_gif" + File.separator + webGifDirName + File.separator + webGifInfo.getGifGuid() + j + ".png");
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * clear all the cache information
     */
    public void clearCache() {
        // Files are deleted before their records are removed. A null emoji list returns early and
        // also skips the GIF cache clearing.
        EmojiDownloader.clearAll();
        List<Emoji> emojis = EmojiDataStore.getInstance().getAllEmojis();
        if (emojis == null) return;

        for (Emoji em : emojis) {
            File fileThumb = new File(em.getPathofThumb());
            if (fileThumb.exists()) {
                fileThumb.delete();
            }
            File fileImage = new File(em.getPathofImage());
            if (fileImage.exists()) {
                fileImage.delete();
            }
        }

        EmojiDataStore.getInstance().removeEmojis(emojis);
        clearBQMMGifCache(true);
    }

    /**
     * Writes the keyword data off the caller's thread. A JSONException is only printed, so the
     * data stays as it was.
     */
    class KeywordUpdateThread extends Thread {

        public KeywordPackage keywordPackage;

        public KeywordUpdateThread(KeywordPackage keywordPackage) {
            this.keywordPackage = keywordPackage;
        }

        @Override
        public void run() {
            super.run();

            try {
                DownloadStateCache.getInstance().saveKeywordData(keywordPackage.getDataList(), keywordPackage.getBaseUrl());
            } catch (JSONException e) {

                e.printStackTrace();
            }
        }
    }

    public String getVersion() {
        return "2.1.0";
    }
}
