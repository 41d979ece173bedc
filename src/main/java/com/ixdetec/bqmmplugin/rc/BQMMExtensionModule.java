/*
 * Plugs a sticker and GIF SDK into the Rong IMKit input bar. When attached to a RongExtension it
 * initializes the SDK, adds a GIF-search extra tab and wires send listeners. Those listeners wrap
 * a chosen face or GIF in EmojiMessage or GifMessage content and send it to the extension's
 * current conversation. The emoticon panel's tabs are first built in getEmoticonTabs, then added,
 * removed or rebuilt by addFaceTab, removeFaceTab, addRecommendTab and refreshAllFaceTab, all
 * through the static weak reference to the extension and the static guid-to-tab map. That map is
 * created only in getEmoticonTabs, and addFaceTab and removeFaceTab return early while it is null.
 */
package com.ixdetec.bqmmplugin.rc;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.BQMMGif;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DataLoader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.gifpicker.GifPanelController;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.gifpicker.GifSendListener;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMMMessageHelper;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiPackageManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.IBqmmSendMessageListener;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.EmojiPackageList;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.IEmoticonClickListener;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.AnnotationNotFoundException;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor stores each new instance in the static mInstance, so getInstance returns the
 * most recently constructed module, or null before any has been built.
 */
public class BQMMExtensionModule implements IExtensionModule {
    // type 对应android
    public final static String EMOJITYPE = "emojitype";
    // type 对应android
    public final static String WEBTYPE = "webtype";
    // type 对应android
    public final static String FACETYPE = "facetype";
    /**
     * Key under which the JSON extra of every sent message records its kind: FACETYPE for faces,
     * WEBTYPE for GIFs. MSG_DATA holds the payload beside it.
     */
    public final static String TXT_MSGTYPE = "txt_msgType";
    public final static String MSG_DATA = "msg_data";
    public static BQMMExtensionModule mInstance;
    public static String TAG = "com.ixdetec.bqmmplugin.rc.BQMMExtensionModule";
    /**
     * Static and weak so that the static listener classes and the tab helpers can reach the
     * current extension without keeping it alive; every user checks it for null before use.
     */
    public static WeakReference<RongExtension> mRongExtensionWeakReference;
    public final static String RECOMMEND_TAB = "recommend_tab";
    public final static String EMOJI_TAB = "emoji_tab";
    public RecommendTab mRecommendTab;
    /**
     * When true, tab building skips the recommend tab, and addRecommendTab, removeRecommendTab and
     * refreshRecommendTab return at once.
     */
    public boolean mRecommendTabHidden;
    /**
     * Maps a package guid, or RECOMMEND_TAB, to its tab; addFaceTab uses it to skip duplicates and
     * the remove methods use it to find tabs. getEmoticonTabs replaces it with a fresh map on each
     * call.
     */
    public static Map<String, WeakReference<IEmoticonTab>> mEmoticonTabMap;

    public BQMMExtensionModule() {
        mInstance = this;
    }

    /*默认为 true*/
    public boolean isEnabled = true;

    public static BQMMExtensionModule getInstance() {
        return mInstance;
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // Contributes no plugin modules, whatever the conversation type.
        return null;
    }

    /**
     * 当前页面的 Fragment 被加载到界面时回调
     * @param extension extension 对象，终端用户可根据 extension 对象做一些业务相关的操作
     *
      */
    @Override
    public void onAttachedToExtension(RongExtension extension) {
        // Stored before the customer-service check, so even a disabled module keeps a reference to
        // the latest extension.
        mRongExtensionWeakReference = new WeakReference<>(extension);
        // Compared by type name; for customer service the module disables itself and skips all SDK
        // and panel setup below.
        if (extension.getConversationType().getName().equals(Conversation.ConversationType.CUSTOMER_SERVICE.getName())) {
            isEnabled = false;
            return;
        } else {
            isEnabled = true;
        }
        String appKey = null;
        // The app key is read from manifest meta-data. If the package lookup fails, the error is
        // printed, appKey stays null and setup continues with it.
        try {
            ApplicationInfo appInfo = extension.getContext().getPackageManager()
                    .getApplicationInfo(extension.getContext().getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {
                appKey = appInfo.metaData.getString("RONG_CLOUD_APP_KEY");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The SDK is configured first, ahead of load, the recommend-category query and the
        // DataLoader init below.
        BQMM.getInstance().setThirdPartyInitConfig(extension.getContext(), "BQMM_APP_ID_PLACEHOLDER", appKey);

        final GifPanelController gifPanelController = GifPanelController.getInstance();
        BQMM.getInstance().load();
        EmojiPackageManager.getInstance().queryRecommendCategories();
        DataLoader.getInstance().init();
        InputStream ins = null;
        try {
            // The asset image becomes the icon of an extra emoticon tab. If the asset can't be
            // opened, the IOException is printed and no tab is added, while the rest of the setup
            // still runs.
            ins = extension.getContext().getResources().getAssets().open("bqmm_search_gif.png");
            Bitmap bitmap = BitmapFactory.decodeStream(ins);
            BitmapDrawable drawable = new BitmapDrawable(extension.getContext().getResources(), bitmap);
            extension.addEmoticonExtraTab(extension.getContext(), drawable, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the extension through the weak reference rather than the method
                    // argument, so a collected extension turns the click into a no-op.
                    RongExtension extension = mRongExtensionWeakReference.get();
                    if (extension != null) {
                        extension.collapseExtension();
                        extension.showSoftInput();
                        // The GIF panel opens 500 ms after the soft keyboard is requested; new
                        // Handler() binds to the looper of the thread running the click.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                gifPanelController.openPanel();
                            }
                        }, 500);
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally whether decoding succeeded or not; a failure to
            // close is only printed.
            if (ins != null) {
                try {
                    ins.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        gifPanelController.setExtension(extension);
        gifPanelController.attachListeners();
        BQMM.getInstance().setBqmmSendMsgListener(new IBqmmSendMessageListener() {
            @Override
            public void onSendFace(Emoji emoji) {
                // A face becomes a readable text string plus a JSON array of emoji data. Both go
                // to sendFaceText as FACETYPE, then the input box is cleared if the extension is
                // still reachable.
                JSONArray data = BQMMMessageHelper.getFaceMessageData(emoji);
                String messageString = BQMMMessageHelper.getFaceMessageString(emoji);
                sendFaceText(messageString, data, FACETYPE);
                if (mRongExtensionWeakReference != null)
                {
                    RongExtension extension = mRongExtensionWeakReference.get();
                    if (extension != null)
                    {
                        extension.getInputEditText().setText("");
                    }
                }
            }

            // Mixed messages are ignored here; nothing is sent.
            @Override
            public void onSendMixedMessage(List<Object> list, boolean b) {

            }

        });
        gifPanelController.setCallback(new GifSendListener() {
            @Override
            public void onSendGif(BQMMGif sticker) {
                // The sticker text is wrapped in square brackets, e.g. "hi" gives "[hi]". It
                // serves as both the GifMessage text and the push content.
                String txt = "[" + sticker.getText() + "]";
                GifMessage message = GifMessage.obtain(txt);
                // Sticker fields go into an inner object. A JSONException is printed and leaves
                // whatever keys were already put.
                JSONObject json = new JSONObject();
                try {
                    json.put("data_id", sticker.getSticker_id());
                    json.put("h", sticker.getSticker_height());
                    json.put("w", sticker.getSticker_width());
                    json.put("sticker_url", sticker.getSticker_url());
                    json.put("is_gif", sticker.getIs_gif());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                 // The outer object has the shape {txt_msgType: "webtype", msg_data: {...}}, the
                 // same shape sendFaceText builds for faces, except that msg_data here is an
                 // object rather than an array.
                 JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(TXT_MSGTYPE,WEBTYPE);
                    jsonObject.put(MSG_DATA,json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                message.setBqmmExtra(jsonObject.toString());
                sendMessage(txt, message);
            }
        });

                // Losing focus on the input disallows the GIF panel; gaining focus changes
                // nothing.
                extension.getInputEditText().setOnFocusChangeListener(
                        new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (!hasFocus) {
                                    gifPanelController.setPanelAllowed(false);
                                }
                            }
                        });
                // Re-checks the input box's position before every draw and may disallow the panel;
                // see InputHeightListener.
                final InputHeightListener listener = new InputHeightListener(gifPanelController);
                extension.getInputEditText().getViewTreeObserver().addOnPreDrawListener(listener);
            }

    /**
     * Takes effect only on the next tab build or recommend-tab call; it does not remove a
     * recommend tab already shown.
     */
    public void setRecommendTabHidden(boolean hidden) {
        this.mRecommendTabHidden = hidden;
    }

    /**
     * 获取表情选择面板上带按钮点击监听器的 Tab 集合
     *
     * @return tab 集合
     */
    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // Returns null when disabled, when never attached, or when the extension has been
        // collected.
        if (!isEnabled || (mRongExtensionWeakReference == null)) {
            return null;
        }
        RongExtension extension = mRongExtensionWeakReference.get();
        if (extension != null) {
            // Turns on the tab bar's add button, which opens the package list through
            // AddClickListener.
            extension.setEmoticonTabBarAddEnable(true);
            extension.setEmoticonTabBarAddClickListener(new AddClickListener());
            List<IEmoticonTab> tabList = new ArrayList<>();
            mEmoticonTabMap = new HashMap<>();
            // Pending package changes are applied before either list is read, so both lists
            // reflect them.
            EmojiPackageManager.getInstance().applyPendingChanges();//将更新应用，清空初次更新
            List<EmojiPackage> emojiPackages = EmojiPackageManager.getInstance().getNotDownloadedPackages();
            // The recommend tab appears only when it is not hidden and some packages are not yet
            // downloaded; otherwise only the packages from getPackagesCopy become tabs, in list
            // order. E.g. not hidden, 2 undownloaded and 3 copied packages: recommend at 0,
            // packages at 1 to 3.
            if (mRecommendTabHidden || (emojiPackages == null || emojiPackages.size() <= 0)) {
                List<EmojiPackage> packages = EmojiPackageManager.getInstance().getPackagesCopy();
                if (packages != null && packages.size() > 0) {
                    for (int i = 0; i < packages.size(); i++) {
                        //添加表情面板
                        EmojiPackageTab tab = new EmojiPackageTab(packages.get(i));
                        WeakReference<IEmoticonTab> weakReference = new WeakReference<IEmoticonTab>(tab);
                        tabList.add(i, tab);
                        // put overwrites, so if two packages share a guid, both tabs stay in the
                        // list but only the later one is in the map.
                        mEmoticonTabMap.put(packages.get(i).getGuid(), weakReference);
                    }
                }
            } else {
                mRecommendTab = new RecommendTab();
                WeakReference<IEmoticonTab> weakReference = new WeakReference<IEmoticonTab>(mRecommendTab);
                tabList.add(0, mRecommendTab);
                mEmoticonTabMap.put(RECOMMEND_TAB, weakReference);
                // 推荐 Tab 之后依次添加表情包
                List<EmojiPackage> packages = EmojiPackageManager.getInstance().getPackagesCopy();
                if (packages != null && packages.size() > 0) {
                    for (int i = 0; i < packages.size(); i++) {
                        EmojiPackageTab tab = new EmojiPackageTab(packages.get(i));
                        WeakReference<IEmoticonTab> weakReference2 = new WeakReference<IEmoticonTab>(tab);
                        // Offset by one because index 0 holds the recommend tab.
                        tabList.add(i + 1, tab);
                        mEmoticonTabMap.put(packages.get(i).getGuid(), weakReference2);
                    }
                }
            }
            return tabList;
        }
        return null;
    }

    /**
     * 扩展模块从 RongExtension 断开时的回调
     */
    @Override
    public void onDetachedFromExtension() {
        // A disabled module returns here without clearing the extension reference or destroying
        // the SDK.
        if (!isEnabled) {
            return;
        }
        // With the reference cleared, the send and tab helpers that null-check it return early;
        // mEmoticonTabMap itself is left as it is.
        mRongExtensionWeakReference = null;
        mRecommendTab = null;
        BQMM.getInstance().destroy();
    }

    /**
     * 当连接成功时的回调
     */
    @Override
    public void onConnect(String token) {

    }

    /**
     * 当 IMKit 收到消息时的回调
     *
     * @param message 监听到的消息实体
     */
    @Override
    public void onReceivedMessage(Message message) {

    }

    /**
     * 当与融云服务器断开链接的回调
     */
    @Override
    public void onDisconnect() {

    }

    /**
     * 扩展模块被初始化的回调
     */
    @Override
    public void onInit(String s) {
        if (!isEnabled) {
            return;
        }
        //注册自定义消息类型
        try {
            // Registers both custom content classes with the client, then their display templates.
            // If a class lacks the required annotation, the error is printed and the templates are
            // still registered.
            RongIMClient.registerMessageType(EmojiMessage.class);
            RongIMClient.registerMessageType(GifMessage.class);
        } catch (AnnotationNotFoundException e) {
            e.printStackTrace();
        }
        RongIM.registerMessageTemplate(new EmojiMessageItemProvider());
        RongIM.registerMessageTemplate(new GifMessageItemProvider());
    }

    public void addFaceTab(int position, EmojiPackage emojiPackage) {
        // Returns when no extension was ever attached or no tab list has been built yet.
        if (mRongExtensionWeakReference == null || mEmoticonTabMap == null) {
            return;
        }
        // A guid already in the map is never added again, even if its tab has since been
        // collected.
        if (mEmoticonTabMap.containsKey(emojiPackage.getGuid())) {//防止重复添加
            return;
        }
        EmojiPackageTab tab = new EmojiPackageTab(emojiPackage);
        RongExtension extension = mRongExtensionWeakReference.get();
        if (extension != null) {
            // A position past the end of this module's tab list is refused, while position equal
            // to the size appends. E.g. with 3 tabs, positions 0 to 3 are accepted and 4 is
            // skipped.
            if (extension.getEmoticonTabs(TAG).size() < position) {
                return;
            }
            // Added under TAG, the same tag used for the size check above and for every removal.
            extension.addEmoticonTab(position, tab, TAG);
            WeakReference<IEmoticonTab> weakReference = new WeakReference<>(tab);
            mEmoticonTabMap.put(emojiPackage.getGuid(), weakReference);
        }
    }

    public void removeFaceTab(String guid) {
        if (mRongExtensionWeakReference == null || mEmoticonTabMap == null) {
            return;
        }
        RongExtension extension = mRongExtensionWeakReference.get();
        if (extension != null) {
            // The map entry is removed even when the extension or tab is gone, so the guid can be
            // added again later.
            WeakReference<IEmoticonTab> tabReference = mEmoticonTabMap.get(guid);
            IEmoticonTab tab = tabReference == null ? null : tabReference.get();
            if (tab != null) {
                extension.removeEmoticonTab(tab, TAG);
            }
        }
        mEmoticonTabMap.remove(guid);
    }

    public void addRecommendTab() {
        if (mRecommendTabHidden || (mRongExtensionWeakReference == null)) {
            return;
        }
        RongExtension extension = mRongExtensionWeakReference.get();
        if (extension != null) {
            // Any previous recommend tab is removed first, so only one sits at index 0, and the
            // fresh tab replaces it in the map.
            if (mEmoticonTabMap.get(RECOMMEND_TAB) != null) {
                IEmoticonTab tab = mEmoticonTabMap.get(RECOMMEND_TAB).get();
                if (tab != null) {
                    extension.removeEmoticonTab(tab, TAG);
                }
            }
            mRecommendTab = new RecommendTab();
            extension.addEmoticonTab(0, mRecommendTab, TAG);
            mEmoticonTabMap.put(RECOMMEND_TAB, new WeakReference<IEmoticonTab>(mRecommendTab));
        }
    }

    public void removeRecommendTab() {
        if (mRecommendTabHidden || (mRongExtensionWeakReference == null)) {
            return;
        }
        RongExtension extension = mRongExtensionWeakReference.get();
        // The map entry is left in place after removal; addRecommendTab looks it up again before
        // adding.
        if (extension != null && mEmoticonTabMap.containsKey(RECOMMEND_TAB)) {
            IEmoticonTab tab = mEmoticonTabMap.get(RECOMMEND_TAB).get();
            if (tab != null) {
                extension.removeEmoticonTab(tab, TAG);
            }
        }
    }

    public void refreshRecommendTab(List<EmojiPackage> packageList) {
        if (mRecommendTabHidden) {
            return;
        }
        // Only updates an existing recommend tab; nothing happens if none has been built.
        if (mRecommendTab != null) {
            mRecommendTab.updatePackages(packageList);
        }
    }

    public void refreshTabIcon(final IEmoticonTab emojiTab, final Drawable drawable) {
        if (mRongExtensionWeakReference != null) {
            RongExtension extension = mRongExtensionWeakReference.get();
            if (extension != null) {
                extension.refreshEmoticonTabIcon(emojiTab, drawable);
            }
        }
    }

    /**
     * Rebuilds the tabs on the live extension instead of through getEmoticonTabs: it removes every
     * tracked tab except EMOJI_TAB, then re-adds tabs by the same recommend rule.
     */
    public void refreshAllFaceTab() {
        if (mRongExtensionWeakReference == null) {
            return;
        }
        RongExtension extension = mRongExtensionWeakReference.get();
        if (extension != null) {
            // Entries are removed through the iterator so the map can change during the loop.
            // Entries whose tab has been collected are kept in the map.
            Iterator<String> iterator = mEmoticonTabMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                IEmoticonTab tab = mEmoticonTabMap.get(key).get();
                if (tab != null && !key.equals(EMOJI_TAB)) {
                    extension.removeEmoticonTab(tab, TAG);
                    iterator.remove();
                }
            }
        }
        // Uses the same selection rule as getEmoticonTabs, so the rebuilt bar matches a fresh
        // build.
        EmojiPackageManager.getInstance().applyPendingChanges();//将更新应用，并清空之前更新
        List<EmojiPackage> emojiPackages = EmojiPackageManager.getInstance().getNotDownloadedPackages();
        if (mRecommendTabHidden || (emojiPackages == null || emojiPackages.size() <= 0)) {
            List<EmojiPackage> packages = EmojiPackageManager.getInstance().getPackagesCopy();
            if (packages != null && packages.size() > 0) {
                for (int i = 0; i < packages.size(); i++) {
                    //添加表情面板
                    addFaceTab(i ,packages.get(i));
                }
            }
        } else {
           // The recommend tab is attached and mapped only when the extension is present; the
           // packages still go through addFaceTab, which reads the extension itself.
           mRecommendTab = new RecommendTab();
            WeakReference<IEmoticonTab> weakReference = new WeakReference<IEmoticonTab>(mRecommendTab);
            if (extension != null) {
                extension.addEmoticonTab(0, mRecommendTab, TAG);
                mEmoticonTabMap.put(RECOMMEND_TAB, weakReference);
            }
            // 推荐 Tab 之后依次添加表情包
            List<EmojiPackage> packages = EmojiPackageManager.getInstance().getPackagesCopy();
            if (packages != null && packages.size() > 0) {
                for (int i = 0; i < packages.size(); i++) {
                    //添加表情面板
                    addFaceTab(i + 1,packages.get(i));
                }
            }
        }
    }

    public boolean isHideRecommendTab(){
        return mRecommendTabHidden;
    }

    /**
     * Static, so it holds no reference to the module. The extension is cast to LinearLayout for
     * its Context, which relies on RongExtension being a LinearLayout subclass.
     */
    private static class AddClickListener implements IEmoticonClickListener {
        @Override
        public void onAddClick(View view) {
            if (mRongExtensionWeakReference == null) {
                return;
            }
            LinearLayout layout = (LinearLayout) mRongExtensionWeakReference.get();
            if (layout != null && layout.getContext() != null) {
                Intent intent = new Intent(layout.getContext(), EmojiPackageList.class);
                layout.getContext().startActivity(intent);
            }
        }
    }

    /**
     * Tracks the smallest gap seen between the bottom of the root view and the bottom of the input
     * box. When the current gap is close to that minimum, the GIF panel is disallowed.
     */
    private static class InputHeightListener implements ViewTreeObserver.OnPreDrawListener {
        /**
         * Reused for both rectangle reads on every frame, so no Rect is allocated while drawing.
         */
        public Rect visibleRect = new Rect();
        /**
         * Starts at MAX_VALUE so the first measured gap becomes the minimum; after that it only
         * ever decreases.
         */
        public int minGap = Integer.MAX_VALUE;
        public GifPanelController helper;

        private InputHeightListener(GifPanelController helper) {
            this.helper = helper;
        }

        @Override
        public boolean onPreDraw() {
            if (mRongExtensionWeakReference != null) {
                RongExtension extension = mRongExtensionWeakReference.get();
                if (extension != null) {
                    EditText editText = extension.getInputEditText();
                    editText.getRootView().getGlobalVisibleRect(visibleRect);
                    int bottom = visibleRect.bottom;

                    editText.getGlobalVisibleRect(visibleRect);
                    // A negative gap is clamped to 0. Example: with minGap 100, a gap of 110 is
                    // below 120 and disallows the panel, while a gap of 700 leaves it unchanged.
                    int diff = bottom - visibleRect.bottom;
                    if (diff < 0)
                        diff = 0;
                    if (diff < minGap)
                        minGap = diff;
                    // This listener only disallows the panel; it never sets it allowed again.
                    if (diff < minGap * 1.2)
                        helper.setPanelAllowed(false);
                }
            }

            // Returning true lets the pending draw go ahead.
            return true;
        }
    }

    /**
     * Empty text sends nothing. The webtype argument becomes the message kind and data becomes the
     * msg_data array.
     */
    public void sendFaceText(String text, JSONArray data, String webtype) {
        if (text.length() > 0) {
            EmojiMessage msg = EmojiMessage.obtain(text);
            JSONObject json = new JSONObject();
            try {
                json.put(TXT_MSGTYPE, webtype);
                json.put(MSG_DATA, data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            msg.setBqmmExtra(json.toString());
            sendMessage( text, msg);
        }
    }

    public void sendMessage( String pushContent, MessageContent content) {
        // Returns silently when no extension is attached or it has been collected. Otherwise the
        // message goes to the extension's current target id and conversation type, with
        // pushContent as the push text.
        if (mRongExtensionWeakReference == null)
        {
            return;
        }
        RongExtension rongExtension = mRongExtensionWeakReference.get();
        if (rongExtension !=null)
        {
            Message message = Message.obtain(rongExtension.getTargetId(), rongExtension.getConversationType(), content);
             // The callbacks are empty, so neither send success nor failure reaches the caller.
             RongIM.getInstance().sendMessage(message, pushContent, null, new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {
                            // 消息成功存到本地数据库的回调
                        }

                        @Override
                        public void onSuccess(Message message) {
                            // 消息通过网络发送成功的回调
                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode code) {
                            // 消息发送失败的回调
                        }
                    });
        }
    }
}
