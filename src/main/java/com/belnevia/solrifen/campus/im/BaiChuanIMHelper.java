package com.belnevia.solrifen.campus.im;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMCore;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.PointCutEnum;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.IYWContactHeadClickListener;
import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.contact.IYWCrossContactProfileCallback;
import com.alibaba.mobileim.contact.YWContactFactory;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.IYWConversationUnreadChangeListener;
import com.alibaba.mobileim.conversation.IYWMessageLifeCycleListener;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWCustomMessageBody;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.alibaba.mobileim.conversation.YWMessageSender;
import com.alibaba.mobileim.conversation.YWMessageType;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.alibaba.mobileim.conversation.YWPushInfo;
import com.alibaba.mobileim.lib.model.contact.Contact;
import com.alibaba.mobileim.lib.presenter.contact.IContactManager;
import com.alibaba.mobileim.login.IYWConnectionListener;
import com.alibaba.mobileim.tribe.IYWTribeService;
import com.alibaba.mobileim.ui.WxConversationFragment;
import com.alibaba.tcms.service.WXForegroundBaseService;
import com.alibaba.wxlib.util.SysUtil;
import com.google.gson.Gson;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.util.file.MD5Util;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.time.DateUtil;
import com.module.basis.util.ui.UIUtils;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.custom.ChattingOperationCustom;
import com.belnevia.solrifen.campus.im.custom.ChattingUICustom;
import com.belnevia.solrifen.campus.im.custom.ConversationListOperationCustom;
import com.belnevia.solrifen.campus.im.custom.ConversationListUICustom;
import com.belnevia.solrifen.campus.im.custom.NotificationInitHelper;
import com.belnevia.solrifen.campus.im.custom.SelectTribeAtMember;
import com.belnevia.solrifen.campus.manager.AppMessageManager;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.model.InviteMsg;
import com.belnevia.solrifen.plus.model.MsgNoticeState;
import com.belnevia.solrifen.plus.model.ShareMsgWrapper;
import com.belnevia.solrifen.plus.model.SharePrivateMsg;
import com.belnevia.solrifen.plus.model.TribeNotice;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.event.IMMsgNumChangeEvent;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppActivityManager;
import unnamed.AlertDialogBuilder;
import unnamed.ConversationHelper;
import unnamed.BasePresenter2;
import unnamed.DebugLog;
import com.belnevia.solrifen.user.widget.DialogUtils;
import unnamed.ApiErrorSubscriber;
import unnamed.ApiClient2;
import unnamed.ActivityNavigator;

public class BaiChuanIMHelper {

    public static final  String TAG                 = "BaiChuanIMHelper";
    public static        String APP_KEY_BAICHUAN_IM = "YOUR_BAICHUAN_APP_KEY";

    public static MsgNoticeState mChatMsgNoticeState;
    public static String         mChatMsgNoticeStateUserId;

    private static boolean isGettingAnonymous = false;
    public static  UserComplete mChatUserComplete;

    private static IYWConnectionListener mConnectionListener;

    private static YWIMKit mIMKit;
    public static  boolean IS_IM_ALREADY_LOGIN = false;

    public static Map<String, IYWContact> mYwContactMap = new HashMap<>();

    //用户不存在,重新注册的次数
    private static int registerImTry = 1;

    /**
     * 作用:阿里百川 Im 初始化
     */
    public static void init(Application application) {
        //IM登录前判断全局变量
        IS_IM_ALREADY_LOGIN = false;

        SysUtil.setApplication(application);
        // 关闭前台服务
        WXForegroundBaseService.setEnableForeground(false);

        if (SysUtil.isTCMSServiceProcess(application.getApplicationContext())) {
            return;
        }

        if (!SysUtil.isMainProcess()) {
            return;
        }

        // 自定义聊天界面
        AdviceBinder.bindAdvice(PointCutEnum.CHATTING_FRAGMENT_UI_POINTCUT, ChattingUICustom.class);
        AdviceBinder.bindAdvice(PointCutEnum.CHATTING_FRAGMENT_OPERATION_POINTCUT, ChattingOperationCustom.class);
        AdviceBinder.bindAdvice(PointCutEnum.CONVERSATION_FRAGMENT_UI_POINTCUT, ConversationListUICustom.class);
        AdviceBinder.bindAdvice(PointCutEnum.CONVERSATION_FRAGMENT_OPERATION_POINTCUT, ConversationListOperationCustom.class);
        //自定义消息栏通知
        AdviceBinder.bindAdvice(PointCutEnum.NOTIFICATION_POINTCUT, NotificationInitHelper.class);
        AdviceBinder.bindAdvice(PointCutEnum.TRIBE_ACTIVITY_SELECT_AT_MEMBER, SelectTribeAtMember.class);

        YWAPI.init(application, APP_KEY_BAICHUAN_IM);

        initUserImKitAndLogin();
    }

    /**
     * IMKit 多个地方使用的入口
     * 取出 IMKit 之前判断是否需要重新初始化 IMKit
     */
    public static YWIMKit getIMKit() {
        if (mIMKit == null && SystemManager.getInstance().isLogin()) {
            //如果 IMKit 是空的而且 App 处于登录状态需要重新初始化一次
            initUserImKitAndLogin();
        }
        return mIMKit;
    }

    private static void initListener(YWIMKit mIMKit) {
        final YWIMCore imCore = mIMKit.getIMCore();

        IYWContactService contactService = mIMKit.getContactService();

        //选择头像,昵称来源
        //建议多处获取的头像统一一处处理,单独使用显示的地方统一使用 mYwContactMap 这个存储的 IYWContact 这里存储的 value 是实时刷新的
        contactService.setCrossContactProfileCallback(new IYWCrossContactProfileCallback() {
            @Override
            public IYWContact onFetchContactInfo(final String userId, final String appKey) {
                LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
                IYWContact iywContact;
                //当前用户是匿名用户,并且对方不是当前用户加载对方头像和昵称,当前是匿名模式,使用默认头像和游客昵称展示
                if (loginUserInfo != null && loginUserInfo.isAnonymous == 1 && !userId.equals(loginUserInfo.id)) {
                    iywContact = mYwContactMap.get(userId);

                    if (iywContact == null) {
                        iywContact = new IYWContact() {

                            @Override
                            public String getUserId() {
                                return userId;
                            }

                            @Override
                            public String getAppKey() {
                                return appKey;
                            }

                            @Override
                            public String getAvatarPath() {
                                return String.valueOf(R.drawable.anonymous_head);
                            }

                            @Override
                            public String getShowName() {
                                return ChattingUICustom.getAnonymousName(userId);
                            }
                        };
                        mYwContactMap.put(userId, iywContact);
                    }
                }
                //否则使用用户自己的头像和昵称
                else {
                    iywContact = mYwContactMap.get(userId);
                    if (iywContact != null) {
                        if (!iywContact.getUserId().contains("_feedback_service_account_") && iywContact.getShowName().equals("加载中...")) {
                            iywContact = null;
                        }
                    } else {
                        iywContact = new IYWContact() {

                            @Override
                            public String getUserId() {
                                return userId;
                            }

                            @Override
                            public String getAppKey() {
                                return appKey;
                            }

                            @Override
                            public String getAvatarPath() {
                                return String.valueOf(R.drawable.default_man);
                            }

                            @Override
                            public String getShowName() {
                                return userId.contains("_feedback_service_account_") ? "意见反馈" : "加载中...";
                            }
                        };
                        mYwContactMap.put(userId, iywContact);
                        if (!userId.contains("_feedback_service_account_")) {
                            ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getUserInfo(UserComplete.getUserIdMap(userId)), new ApiErrorSubscriber<UserComplete>() {
                                @Override
                                public void onNextDo(final UserComplete userComplete) {
                                    mYwContactMap.put(userId, new IYWContact() {
                                        @Override
                                        public String getUserId() {
                                            return userComplete.getId();
                                        }

                                        @Override
                                        public String getAppKey() {
                                            return appKey;
                                        }

                                        @Override
                                        public String getAvatarPath() {
                                            String userHeadPath = userComplete.getImg();
                                            if (TextUtils.isEmpty(userHeadPath)) {
                                                if ("MEDIA".equals(userComplete.getUserRole())) {
                                                    userHeadPath = String.valueOf(R.drawable.default_meida);
                                                } else {
                                                    userHeadPath = String.valueOf(R.drawable.default_man);
                                                }
                                            }
                                            return userHeadPath;
                                        }

                                        @Override
                                        public String getShowName() {
                                            return userComplete.getAliasThenName();
                                        }
                                    });
                                    imCore.getContactService().notifyContactProfileUpdate(userId, appKey);
                                }
                            });
                        }
                        iywContact = null;
                    }
                }

                return iywContact;
            }

            @Override
            public Intent onShowProfileActivity(String userId, String appKey) {
                return null;
            }

            //获取自己资料的回调，如果通过SDK的UI库操作更新自己的资料，不需要实现这个回调
            @Override
            public void updateContactInfo(Contact contact) {

            }

        });

        //聊天界面的头像点击事件
        contactService.setContactHeadClickListener(new IYWContactHeadClickListener() {

            @Override
            public void onUserHeadClick(Fragment fragment, YWConversation ywConversation, String userId, String appKey,
                                        boolean isLongClick) {

                if (fragment instanceof WxConversationFragment) {

                    checkMsgNoticeStateAndOpenChatting(fragment.getActivity(), userId);

                } else if (!userId.contains("_feedback_service_account_")) {

                    LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();

                    if (loginUserInfo != null) {
                        //匿名用户只能打开自己的主页
                        if (loginUserInfo.isAnonymous == 1) {
                            if (userId.equals(SystemManager.getInstance().getUserId())) {
                                ActivityNavigator.openFreshByRole(fragment.getActivity(), SystemManager.getInstance().getUserId(), "SCHOOL");
                            }
                        } else if (ConversationHelper.isServiceAccount(userId)) {
                            ActivityNavigator.openSchoolPage(fragment.getActivity(), userId);
                        } else {
                            ActivityNavigator.openFreshByRole(fragment.getActivity(), userId, "SCHOOL");
                        }
                    }
                }
            }

            @Override
            public void onTribeHeadClick(Fragment fragment, YWConversation ywConversation, long tribeId) {
                openTribeChatting(fragment.getActivity(), mIMKit.getTribeChattingActivityIntent(tribeId), tribeId);
            }

            @Override
            public void onCustomHeadClick(Fragment fragment, YWConversation ywConversation) {

            }

        });


        //连接监听相关
        mConnectionListener = new IYWConnectionListener() {

            // 连接断开
            @Override
            public void onDisconnect(int code, String info) {

                if (LogUtil.DEBUG_MODE) {
                    LogUtil.i("im onDisconnect code" + code + " / info" + info);
                    UIUtils.showToastSafe("im onDisconnect code" + code + " / info" + info);
                }

                if (code == -3 || code == -4) {
                    //Im 断开
                    IS_IM_ALREADY_LOGIN = false;
                    if (LogUtil.DEBUG_MODE) {
                        UIUtils.showToastSafe("被挤下线了");
                    }
                    try {
                        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(BaseActivity.getForegroundActivity()).builder();
                        dialogBuilder.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                SystemManager.getInstance().logout();
                            }
                        });
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.setTitle("下线通知");
                        dialogBuilder.setMsg("当前账号已在其他设备上线,请重新登录！");
                        dialogBuilder.show();
                    } catch (Exception e) {
                        if (LogUtil.DEBUG_MODE) {
                            LogUtil.i(e.getMessage(), e);
                        }
                        UIUtils.showToastSafe("当前账号已在其他设备上线,请重新登录！");
                    }
                }
            }

            // 当前网络不可用，等待重连
            @Override
            public void onReConnecting() {
            }

            //手动调用login之后，如果网络原因，认证失败，导致通道不可用，连接成功之后，sdk会自动重连登录，登录成功后，会触发这个函数
            @Override
            public void onReConnected() {
                if (LogUtil.DEBUG_MODE) {
                    UIUtils.showToastSafe("重登成功");
                }
            }
        };
        imCore.addConnectionListener(mConnectionListener);

        IYWConversationService ywcService = imCore.getConversationService();
        ywcService.addTotalUnreadChangeListener(new IYWConversationUnreadChangeListener() {
            @Override
            public void onUnreadChange() {
                DebugLog.d(TAG, "TotalUnreadChangeListener");
                EventBus.getDefault().post(new IMMsgNumChangeEvent());
                refreshGlobalUnReadMsg();
            }
        });

        //消息声音提示
        ywcService.setMessageLifeCycleListener(new IYWMessageLifeCycleListener() {
            @Override
            public YWMessage onMessageLifeBeforeSend(YWConversation conversation, YWMessage message) {
                LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
                if (loginUserInfo != null && loginUserInfo.isBannedWord()) {
                    Activity activity = AppActivityManager.getTopActivity();
                    if (activity != null) {
                        DialogUtils.showIKnowDialog(activity, "提示", UIUtils.getString(R.string.you_ban_word), null);
                    } else {
                        UIUtils.runInMainThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast toast = Toast.makeText(UIUtils.getContext(), UIUtils.getString(R.string.you_ban_word), Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        });
                    }
                    return null;
                }
                int pushUnReadCount = 0;
                String dingdongSound = "";
                if (conversation.getConversationType() == YWConversationType.P2P) {
                    if (mChatMsgNoticeState == null) {
                    } else if (mChatMsgNoticeState.getFocusState().equals("BE_FOCUS") || mChatMsgNoticeState.getFocusState().equals("EACH_FOCUS")) {
                        //被关注或互相关注
                        pushUnReadCount = mChatMsgNoticeState.getFocusMsg();
                        if (mChatMsgNoticeState.getVoice() > 0) {
                            dingdongSound = "dingdong";
                        }
                    } else if (mChatMsgNoticeState.getFocusState().equals("FOCUS") || mChatMsgNoticeState.getFocusState().equals("UN_FOCUS")) {
                        //单向关注或者不关注
                        LoginUserInfo loginUserInfo1 = SystemManager.getInstance().getLoginUserInfo();
                        if (mChatMsgNoticeState.getStrangerInfo() <= 0 && (loginUserInfo1 == null || !"MEDIA".equals(loginUserInfo1.userRole)) && (loginUserInfo1 == null || !"TEACHER".equals(loginUserInfo1.userRole))) {
                            //设置了不允许生人私信
                            if (!message.getIsLocal()) {
                                message.setIsLocal(true);
                                createSendFailTip(conversation);
                            }
                        } else {
                            //单项关注并允许生人
                            pushUnReadCount = mChatMsgNoticeState.getStrangerMsg();
                            if (mChatMsgNoticeState.getVoice() > 0) {
                                dingdongSound = "dingdong";
                            }
                        }
                    }

                } else if (conversation.getConversationType() == YWConversationType.Tribe) {
                    pushUnReadCount = 1;
                    dingdongSound = "dingdong";
                }

                YWPushInfo pushInfo = new YWPushInfo(pushUnReadCount, "", dingdongSound, "");
                message.setPushInfo(pushInfo);

                return message;
            }

            @Override
            public void onMessageLifeFinishSend(YWMessage imsSend, YWMessageType.SendState sendState) {
            }
        });
    }

    /**
     * 广播通知未读消息数已变化
     */
    public static void refreshGlobalUnReadMsg() {
        LocalBroadcastManager.getInstance(UIUtils.getContext()).sendBroadcast(new Intent("com.belnevia.wised.unread.message.size.changed"));
    }

    //清空缓存的老的用户头像,让下次使用更新到新的用户头像
    public static void refreshMeCache() {

        String userId = CacheFactory.loadSpCache("user_id", String.class, "");
        if (!TextUtils.isEmpty(userId)) {
            if (getIMKit() != null) {
                try {
                    // 自己
                    getIMKit().getIMCore().getContactService().clearContactInfoCache(userId, BaiChuanIMHelper.APP_KEY_BAICHUAN_IM);
                    if (mYwContactMap != null) {
                        mYwContactMap.remove(userId);
                    }
                } catch (Exception e) {
                    if (LogUtil.DEBUG_MODE) {
                        LogUtil.i(e.getMessage(), e);
                    }
                }
            }
        }
    }

    /**
     * 这个方法做2件事 1.初始化一遍IMKit 2.开始登录
     */
    public static void initUserImKitAndLogin() {
        String userId = CacheFactory.loadSpCache("user_id", String.class, "");
        if (!TextUtils.isEmpty(userId)) {

            try {
                mIMKit = YWAPI.getIMKitInstance(userId, APP_KEY_BAICHUAN_IM);
                if (mIMKit != null) {
                    // 开启接收消息提醒
                    mIMKit.setEnableNotification(true);
                    //开启黑名单功能
                    IYWContactService.enableBlackList();
                    initListener(mIMKit);
                }
            } catch (Exception e) {
                if (LogUtil.DEBUG_MODE) {
                    LogUtil.i(e.getMessage(), e);
                }
                CrashReport.postCatchedException(e);
            }

            login();

            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateOrCreateAppMsgConversation();
                }
            }, 200);
        }
    }

    public static void updateOrCreateAppMsgConversation() {
        Map<String, AppService> mMapData = AppMessageManager.getInstance().getAppServiceFlagHashMap();
        if (mMapData != null && mMapData.size() != 0) {
            Collection<AppService> values = mMapData.values();
            boolean changedServiceFlagMaps = false;
            for (AppService res : values) {
                if (res != null && res.lastTime > 0l && !TextUtils.isEmpty(res.appId) && !TextUtils.isEmpty(res.lastMessage) && res.messageSize > 0) {
                    CustomConversationHelper.updateOrCreateCustomViewConversation(res.appId, res.lastMessage, res.lastTime * 1000L, res.messageSize);
                    res.messageSize = 0;
                    changedServiceFlagMaps = true;
                }
            }

            if (changedServiceFlagMaps) {
                AppMessageManager.getInstance().refreshAppServiceFlagHashMap2DbCache();
            }
        }
    }

    /**
     * 作用:清空阿里百川 IMKit 的联系人缓存并置空 IMKit
     */
    public static void clear() {
        final YWIMKit imKit = BaiChuanIMHelper.getIMKit();
        if (imKit != null) {
            //清空缓存,避免用户换了个头像还是老的
            imKit.getContactService().clearAllContactInfoCache();
            //置空 IMKit
            mIMKit = null;
        }
    }

    /**
     * 登录
     */
    public static void login() {
        if (BaiChuanIMHelper.getIMKit() != null) {
            final String userId = CacheFactory.loadSpCache("user_id", String.class, "");
            if (!TextUtils.isEmpty(userId)) {
                String password = userId + "YOUR_IM_PASSWORD_SALT";
                password = MD5Util.md5(password).toUpperCase();

                BaiChuanIMHelper.getIMKit().getLoginService().login(YWLoginParam.createLoginParam(userId, password), new IWxCallback() {
                    @Override
                    public void onSuccess(Object... arg0) {
                        //记录当前登录的uid
                        SPCacheUtil.putString("uid", userId);
                        //IM登录前判断全局变量
                        IS_IM_ALREADY_LOGIN = true;

                        getIMKit().getIMCore().getConversationService().getAllUnreadCount();

                        // 开启消息提醒
                        getIMKit().setEnableNotification(true);

                        IContactManager contactManager = getIMKit().getIMCore().getWxAccount().getContactManager();
                        getIMKit().getIMCore().getWxAccount().getInternalConfig().setIntPrefs(UIUtils.getContext(), "black_list_timestamp_new", 1);
                        //开始同步黑名单
                        contactManager.syncBlackContacts(1000, null, false);
                    }

                    @Override
                    public void onProgress(int arg0) {
                    }

                    @Override
                    public void onError(int errCode, String desc) {
                        if (LogUtil.DEBUG_MODE) {
                            BuglyLog.e(TAG, "登陆失败 errCode % " + errCode + " description % " + desc);
                        }
                        //用户不存在,但是没有网络或者其他原因未将用户注册过Im
                        if (errCode == 1 && "用户不存在".equals(desc)) {
                            if (registerImTry == 1) {
                                // 出现用户不存在就是用户没有注册成功
                                ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.registerIm(), new ApiErrorSubscriber<Object>() {
                                    @Override
                                    public void onNextDo(Object o) {
                                        BuglyLog.e(TAG, "用户不存在,重新注册成功，重新登录");
                                        registerImTry++;

                                        login();
                                    }
                                });
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * IM 登出
     *
     */
    public static void logout(final ImLoginOutListener listener) {

        if (mIMKit == null) {
            if (listener != null) {
                listener.loginOutSuccess();
            }
        } else {
            mIMKit.getLoginService().logout(new IWxCallback() {
                @Override
                public void onSuccess(Object... arg0) {
                    if (LogUtil.DEBUG_MODE) {
                        UIUtils.showToastSafe("im logout onSuccess");
                    }
                    try {
                        //清空缓存,避免用户换了个头像还是老的
                        if (mIMKit != null) {
                            mIMKit.getContactService().clearAllContactInfoCache();

                            YWIMCore imCore = mIMKit.getIMCore();
                            if (imCore != null) {
                                //清空监听
                                imCore.removeConnectionListener(mConnectionListener);
                            }
                        }

                    } catch (Exception e) {
                    }

                    //IM登出后判断全局变量
                    IS_IM_ALREADY_LOGIN = false;
                    //重置 BaiChuanIMHelper
                    mConnectionListener = null;
                    mIMKit = null;

                    SysUtil.setApplication(UIUtils.getContext());
                    if (listener != null) {
                        listener.loginOutSuccess();
                    }
                }

                @Override
                public void onProgress(int errCode) {
                }

                @Override
                public void onError(int errCode, String errMessage) {
                    if (LogUtil.DEBUG_MODE) {
                        UIUtils.showToastSafe("im logout onError " + errCode);
                    }

                    if (mIMKit != null) {
                        mIMKit.getContactService().clearAllContactInfoCache();
                        final YWIMCore imCore = mIMKit.getIMCore();
                        if (imCore != null) {
                            //清空监听
                            imCore.removeConnectionListener(mConnectionListener);
                        }
                    }

                    //重置 BaiChuanIMHelper
                    mConnectionListener = null;
                    mIMKit = null;
                    //IM登出后判断全局变量
                    IS_IM_ALREADY_LOGIN = false;
                    SysUtil.setApplication(UIUtils.getContext());

                    if (listener != null) {
                        listener.loginOutFail();
                    }
                }
            });
        }

    }

    public interface ImLoginOutListener {
        void loginOutFail();

        void loginOutSuccess();
    }

    public static void openP2pChattingPage(final String userId, final String name) {
        openChattingPage(userId, 0, name);
    }

    public static void openTribeChattingPage(long tribeId) {
        if (tribeId != 0) {
            openTribeChatting(null, BaiChuanIMHelper.getIMKit().getTribeChattingActivityIntent(tribeId), tribeId);
        }
    }

    static void openChattingPage(final String userId, final long tribeId, final String name) {

        if (BaiChuanIMHelper.getIMKit() != null) {
            ImTitleTextView.DEFAULT_NAME = name;
            if (tribeId != 0) {
                openTribeChatting(null, BaiChuanIMHelper.getIMKit().getTribeChattingActivityIntent(tribeId), tribeId);
            } else if (!TextUtils.isEmpty(userId)) {
                checkMsgNoticeState(userId);
                openChattingIntent(BaiChuanIMHelper.getIMKit().getChattingActivityIntent(userId, BaiChuanIMHelper.APP_KEY_BAICHUAN_IM));
            }
        }
    }

    private static void openChattingIntent(Intent intent) {
        if (intent != null) {
            Activity activity = BaseActivity.getForegroundActivity();
            if (activity != null) {
                activity.startActivity(intent);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                UIUtils.getContext().startActivity(intent);
            }
        }
    }

    public static void checkMsgNoticeStateAndOpenChatting(Context context, String userId) {
        checkMsgNoticeState(userId);
        context.startActivity(BaiChuanIMHelper.getIMKit().getChattingActivityIntent(userId, BaiChuanIMHelper.APP_KEY_BAICHUAN_IM));
    }

    public static void checkMsgNoticeState(final String userId) {
        if (!TextUtils.isEmpty(userId)) {
            mChatMsgNoticeStateUserId = userId;
            if (mUserApi == null) {
                mUserApi = ApiClient2.getInstance().getService(UserApi.class);
            }
            ApiClient2.getInstance().makeRequest(mUserApi.getMsgNoticeState(userId), new ApiErrorSubscriber<MsgNoticeState>() {
                @Override
                public void onNextDo(MsgNoticeState msgNoticeState) {
                    mChatMsgNoticeState = msgNoticeState;
                }
            });
        }
    }

    public interface OnGetIsAnonymousChatting {
        void isAnonymousChatting(boolean isAnonymous);
    }

    private static UserApi mUserApi;

    public static void checkAnonymous(final String userId, final OnGetIsAnonymousChatting listener) {
        if (!TextUtils.isEmpty(userId) && !isGettingAnonymous) {
            DebugLog.e("isAnonymousChatting", "checkAnonymous " + userId);

            //客服号单独处理
            if (ConversationHelper.isServiceAccount(userId)) {
                if (listener != null) {
                    listener.isAnonymousChatting(false);
                }
                return;
            }

            if (mChatUserComplete != null && userId.equals(mChatUserComplete.getId()) && listener != null) {
                DebugLog.e("isAnonymousChatting", "直接回调 " + mChatUserComplete.getId());
                listener.isAnonymousChatting(mChatUserComplete.getIsAnonymous() == 1);
                return;
            }
            isGettingAnonymous = true;

            if (mUserApi == null) {
                mUserApi = ApiClient2.getInstance().getService(UserApi.class);
            }
            ApiClient2.getInstance().makeRequest(mUserApi.getUserInfo(UserComplete.getUserIdMap(userId)), new ApiErrorSubscriber<UserComplete>() {
                @Override
                public void onNextDo(UserComplete userComplete) {
                    isGettingAnonymous = false;
                    if (userComplete != null && listener != null) {
                        mChatUserComplete = userComplete;
                        listener.isAnonymousChatting(userComplete.getIsAnonymous() == 1);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    isGettingAnonymous = false;
                    if (listener != null) {
                        listener.isAnonymousChatting(false);
                    }
                }
            });
        }
    }

    //创建邀请信息的自定义消息
    public static YWMessage createInviteCustomMessage(InviteMsg body) {
        YWCustomMessageBody messageBody = new YWCustomMessageBody();
        String jsonString = new Gson().toJson(new ShareMsgWrapper("tribeInvitation", body));
        messageBody.setContent(jsonString);
        messageBody.setSummary("[邀请信息]");
        YWMessage message = YWMessageChannel.createCustomMessage(messageBody);

        return message;
    }

    //创建群通告的自定义消息
    public static YWMessage createTribeNoticeCustomMessage(TribeNotice body) {
        YWCustomMessageBody messageBody = new YWCustomMessageBody();

        body.setTitle(Uri.encode(body.getTitle()));
        body.setContent(Uri.encode(body.getContent()));

        String jsonString = new Gson().toJson(new ShareMsgWrapper("tribeNotice", body));
        messageBody.setContent(jsonString);
        DebugLog.d("YWCustomMessage", jsonString);
        messageBody.setSummary("[群通告]");
        YWMessage message = YWMessageChannel.createTribeCustomMessage(messageBody);

        return message;
    }

    private static YWMessage createFreshCustomMessage(YWConversationType type, FreshCustomRes body) {
        YWCustomMessageBody messageBody = new YWCustomMessageBody();
        SharePrivateMsg sharePrivateMsg = new SharePrivateMsg(body.linkFreshId,
                body.title, body.linkCircleName, body.img, body.linkUrl, body.content, body.fromName, body.type, body.isShowVideoIcon);
        String jsonString = new Gson().toJson(new ShareMsgWrapper("freshtype", sharePrivateMsg));
        messageBody.setContent(jsonString);
        DebugLog.d("YWCustomMessage", jsonString);

        String summary = "[新鲜事]";

        if (body.type == 4) {
            summary = "[链接]";
        } else if (body.type == 1 || body.type == 5) {
            summary = "[资讯]";
        } else if (body.type == 6) {
            summary = "[今日淘商品]";
        } else if (body.type == 7) {
            summary = "校内帮";
        }

        messageBody.setSummary(summary);
        YWMessage message = null;
        if (type == YWConversationType.Tribe) {
            message = YWMessageChannel.createTribeCustomMessage(messageBody);
        } else {
            message = YWMessageChannel.createCustomMessage(messageBody);
        }

        return message;
    }

    private static YWMessage createCustomSendFailMessage(YWConversationType type) {
        YWCustomMessageBody messageBody = new YWCustomMessageBody();
        String jsonString = new Gson().toJson(new ShareMsgWrapper("send_fail_strange", "发送失败，对方设置了不接收陌生人私信"));
        messageBody.setContent(jsonString);
        DebugLog.d("YWCustomMessage", jsonString);
        messageBody.setSummary("[发送失败，对方设置了不接收陌生人私信]");
        YWMessage message = null;
        if (type == YWConversationType.Tribe) {
            message = YWMessageChannel.createTribeCustomMessage(messageBody);
        } else {
            message = YWMessageChannel.createCustomMessage(messageBody);
        }

        return message;
    }

    private static YWMessage createCustomShutupSendFailMessage(YWConversationType type) {
        YWCustomMessageBody messageBody = new YWCustomMessageBody();
        String jsonString = new Gson().toJson(new ShareMsgWrapper("send_fail_strange", "您已被禁言，发送失败"));
        messageBody.setContent(jsonString);
        DebugLog.d("YWCustomMessage", jsonString);
        messageBody.setSummary("[您已被禁言，发送失败]");
        YWMessage message = null;
        if (type == YWConversationType.Tribe) {
            message = YWMessageChannel.createTribeCustomMessage(messageBody);
        } else {
            message = YWMessageChannel.createCustomMessage(messageBody);
        }

        return message;
    }

    private static YWMessage createCustomLocalMessage(YWConversationType type, String content, String summary) {
        YWCustomMessageBody messageBody = new YWCustomMessageBody();
        String jsonString = new Gson().toJson(new ShareMsgWrapper("send_local_msg", content));
        messageBody.setContent(jsonString);
        DebugLog.d("YWCustomMessage", jsonString);
        messageBody.setSummary(summary);
        YWMessage message = null;
        if (type == YWConversationType.Tribe) {
            message = YWMessageChannel.createTribeCustomMessage(messageBody);
        } else {
            message = YWMessageChannel.createCustomMessage(messageBody);
        }

        return message;
    }

    //加入群组
    public static void joinTribeConversationById(long tribeId, IWxCallback callback) {
        IYWTribeService tribeService = BaiChuanIMHelper.getIMKit().getTribeService();
        if (tribeService != null) {
            tribeService.joinTribe(callback, tribeId);
        }
    }

    /**
     * 退出 Tribe 会话
     *
     * @param tribeId
     */
    public static void quitTribeConversationById(long tribeId, IWxCallback callback) {
        IYWTribeService tribeService = BaiChuanIMHelper.getIMKit().getTribeService();
        if (tribeService != null) {
            tribeService.exitFromTribe(callback, tribeId);
        }
    }

    //通过id查询会话
    public static YWConversation getConversationByConversationId(String conversationId) {
        return BaiChuanIMHelper.getIMKit().getConversationService().getConversationByConversationId(conversationId);
    }

    /**
     * 得到联系人对象（用于显示名字和头像）
     */
    public static IYWContact getContact(final String targetId) {
        YWConversation conversation = getP2pConversation(targetId);

        IYWContact ywContact = null;
        YWP2PConversationBody conversationBody = (YWP2PConversationBody) conversation.getConversationBody();
        if (conversationBody != null) {
            if (conversationBody.getContact() != null) {
                String appKey = conversationBody.getContact().getAppKey();
                ywContact = BaiChuanIMHelper.getIMKit().getContactService().getContactProfileInfo(targetId, appKey);
            }
        }

        return ywContact;
    }

    //返回类型为 YWConversation对象
    public static YWConversation getP2pConversation(String targetId) {

        //获取聊天服务接口
        IYWConversationService conversationService = BaiChuanIMHelper.getIMKit().getConversationService();
        // 首先通过ConversationService获取一个指向当前会话的引用
        YWConversation conversation = conversationService.getConversationByUserId(targetId);
        if (conversation == null) {
            // 没有获取到会话，开发者需要创建一个会话
            // 再通过targetId和IMKit 里的appKey构造一个appUserId,通过这个appUserId来创建一个会话
            IYWContact contact = YWContactFactory.createAPPContact(targetId, APP_KEY_BAICHUAN_IM);
            conversation = conversationService.getConversationCreater().createConversationIfNotExist(contact);
        }
        return conversation;
    }

    //返回类型为 YWConversation对象
    public static YWConversation getTribeConversation(long tribeId) {
        IYWConversationService conversationService = BaiChuanIMHelper.getIMKit().getConversationService();
        YWConversation conversation = conversationService.getTribeConversation(tribeId);

        if (conversation == null) {
            conversation = conversationService.getConversationCreater().createTribeConversation(tribeId);
        }
        return conversation;
    }

    //往指定用户发送一条邀请消息
    public static void sendInviteMsgP2P(final String userId, final InviteMsg body, final IWxCallback callback) {
        if (mUserApi == null) {
            mUserApi = ApiClient2.getInstance().getService(UserApi.class);
        }
        ApiClient2.getInstance().makeRequest(mUserApi.getMsgNoticeState(userId), new ApiErrorSubscriber<MsgNoticeState>() {
            @Override
            public void onNextDo(MsgNoticeState msgNoticeState) {
                mChatMsgNoticeStateUserId = userId;
                mChatMsgNoticeState = msgNoticeState;
                try {
                    YWMessage msg = createInviteCustomMessage(body);

                    YWConversation conversation = getP2pConversation(userId);
                    conversation.getMessageSender().sendMessage(msg, 120, callback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //往指定用户发送一条分享消息
    public static void sendShareMsgP2p(final String userId, final FreshCustomRes body, final String leaveMsg, final IWxCallback callback) {
        if (mUserApi == null) {
            mUserApi = ApiClient2.getInstance().getService(UserApi.class);
        }
        ApiClient2.getInstance().makeRequest(mUserApi.getMsgNoticeState(userId), new ApiErrorSubscriber<MsgNoticeState>() {
            @Override
            public void onNextDo(MsgNoticeState msgNoticeState) {
                mChatMsgNoticeStateUserId = userId;
                mChatMsgNoticeState = msgNoticeState;
                try {
                    YWMessage msg = createFreshCustomMessage(YWConversationType.P2P, body);

                    YWConversation conversation = getP2pConversation(userId);

                    YWMessageSender messageSender = conversation.getMessageSender();
                    messageSender.sendMessage(msg, 120, callback);

                    if (!TextUtils.isEmpty(leaveMsg)) {
                        YWMessage messageLeave = YWMessageChannel.createTextMessage(leaveMsg);
                        messageSender.sendMessage(messageLeave, 120, new IWxCallback() {
                            @Override
                            public void onSuccess(Object... arg0) {
                                DebugLog.d("sendShareMsg", "P2p 成功发送分享留言：" + leaveMsg);
                            }

                            @Override
                            public void onProgress(int arg0) {
                            }

                            @Override
                            public void onError(int errCode, String description) {
                                DebugLog.d("sendShareMsg", "P2p 发送留言失败，原因：" + description);
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //往指定用户发送一条入群邀请（融云）
    public static void sendInviteMsgP2p(String userId, InviteMsg body, IRongCallback.ISendMessageCallback callback) {
        RongIM.getInstance().sendMessage(Message.obtain(userId, Conversation.ConversationType.PRIVATE,
                com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomTribeInvitationMsg.obtain(body)), null, null, callback);
    }

    //往指定用户发送一条分享消息（融云）：先发分享卡片，再发留言
    public static void sendShareMsgP2p(String userId, FreshCustomRes body, String leaveMsg, IRongCallback.ISendMessageCallback callback) {
        RongIM.getInstance().sendMessage(Message.obtain(userId, Conversation.ConversationType.PRIVATE, body.getCustomMessage()), null, null, callback);
        if (!TextUtils.isEmpty(leaveMsg)) {
            RongIM.getInstance().sendMessage(Message.obtain(userId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(leaveMsg)), null, null, null);
        }
    }

    //往指定群发送一条分享消息
    public static void sendShareMsgTribe(long tribeId, final FreshCustomRes body, final String leaveMsg, final IWxCallback callback) {
        try {
            YWMessage msg = createFreshCustomMessage(YWConversationType.Tribe, body);

            YWConversation conversation = getTribeConversation(tribeId);

            YWMessageSender messageSender = conversation.getMessageSender();
            messageSender.sendMessage(msg, 120, callback);

            if (!TextUtils.isEmpty(leaveMsg)) {
                YWMessage messageLeave = YWMessageChannel.createTextMessage(leaveMsg);
                messageSender.sendMessage(messageLeave, 120, new IWxCallback() {
                    @Override
                    public void onSuccess(Object... arg0) {
                        DebugLog.d("sendShareMsg", "Tribe 成功发送分享留言：" + leaveMsg);
                    }

                    @Override
                    public void onProgress(int arg0) {
                    }

                    @Override
                    public void onError(int errCode, String description) {
                        DebugLog.d("sendShareMsg", "Tribe 发送留言失败，原因：" + description);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送群通告
     *
     * @param tribeId   群组 id
     * @param tribeNotice
     */
    public static void sendTribeNotice(long tribeId, TribeNotice tribeNotice) {
        YWMessage message = createTribeNoticeCustomMessage(tribeNotice);
        YWConversation conversation = getTribeConversation(tribeId);
        conversation.getMessageSender().sendMessage(message, 120, new IWxCallback() {
            @Override
            public void onSuccess(Object... arg0) {
            }

            @Override
            public void onProgress(int arg0) {
            }

            @Override
            public void onError(int errCode, String description) {
            }
        });
    }

    public static void createSendFailTip(final YWConversation conversation) {
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                YWMessage messageSendFail = createCustomSendFailMessage(YWConversationType.P2P);
                messageSendFail.setIsLocal(true);
                conversation.getMessageSender().sendMessage(messageSendFail, 120, new IWxCallback() {
                    @Override
                    public void onSuccess(Object... arg0) {
                    }

                    @Override
                    public void onProgress(int arg0) {
                    }

                    @Override
                    public void onError(int errCode, String description) {
                    }
                });
            }
        }, 100);
    }

    public static void createShutupSendFailTip(final YWConversation conversation) {
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                YWMessage messageSendFail = createCustomShutupSendFailMessage(conversation.getConversationType());
                messageSendFail.setIsLocal(true);
                conversation.getMessageSender().sendMessage(messageSendFail, 120, new IWxCallback() {
                    @Override
                    public void onSuccess(Object... arg0) {
                    }

                    @Override
                    public void onProgress(int arg0) {
                    }

                    @Override
                    public void onError(int errCode, String description) {
                    }
                });
            }
        }, 100);
    }

    //往指定用户发送一条本地消息
    public static void sendP2pLocalMsg(final String userId, final String content, final String summary) {
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                YWMessage message = createCustomLocalMessage(YWConversationType.P2P, content, summary);
                message.setIsLocal(true);
                YWConversation conversation = getP2pConversation(userId);
                conversation.getMessageSender().sendMessage(message, 120, new IWxCallback() {
                    @Override
                    public void onSuccess(Object... arg0) {
                    }

                    @Override
                    public void onProgress(int arg0) {
                    }

                    @Override
                    public void onError(int errCode, String description) {
                    }
                });
            }
        }, 100);
    }

    //往指定用户发送一条文本消息
    public static void sendPlainTextP2p(String userId, String msg, IWxCallback callback) {
        try {
            YWMessage message = YWMessageChannel.createTextMessage(msg);
            //获取会话
            YWConversation conversation = getP2pConversation(userId);
            conversation.getMessageSender().sendMessage(message, 120, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //往指定群发送一条文本消息
    public static void sendPlainTextTribe(long tribeId, String msg, IWxCallback callback) {
        try {
            YWMessage message = YWMessageChannel.createTextMessage(msg);
            //获取会话
            YWConversation conversation = getTribeConversation(tribeId);
            conversation.getMessageSender().sendMessage(message, 120, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void tipAnonymousChatting(String chattingUserId) {
        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        if (!TextUtils.isEmpty(chattingUserId) && mChatUserComplete != null && mChatUserComplete.getId().equals(chattingUserId) && (loginUserInfo != null && loginUserInfo.isAnonymous == 0)) {
            String keySended = SystemManager.getInstance().getUserId() + "anonymous" + chattingUserId + DateUtil.getTodayDate();
            boolean isSended = SPCacheUtil.getBoolean(keySended, false);
            if (!isSended) {
                SPCacheUtil.putBoolean(keySended, true);
                String content = "当前消息为匿名模式，可以放心大胆的提问";
                sendP2pLocalMsg(chattingUserId, content, content);
            }
        }
    }

    public static void ignoreBatteryOpt(Activity activity) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        if (-1 == sharedPreferences.getInt("IgnoreBatteryOpt", -1)) {
            sharedPreferences.edit().putInt("IgnoreBatteryOpt", 1).apply();
        }
    }

    public static void openTribeChatting(Context context, Intent intent, long tribeId) {
        if (context != null) {
            context.startActivity(intent);

        } else {
            Activity activity = BaseActivity.getForegroundActivity();
            if (activity != null) {
                activity.startActivity(intent);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                UIUtils.getContext().startActivity(intent);
            }

        }
    }

}
