/*
 * Keeps one AppService summary per app id in a concurrent map, backed by a per-user database
 * cache, and keeps the individual app messages in a shared MessageDao. pullUserMsg() seeds the map
 * from the cache on a pool thread and then calls pullAppInfoMessageFromServer(). That method pages
 * through server messages into a temporary map of per-app flags, merges them into the summaries,
 * and fetches names and icons through queryAppService(). It then writes the map back to the cache
 * and refreshes the app-message conversation on the main thread. Conversation ids are app ids with
 * the prefix "custom_view_conversation", which is stripped before map lookups. A single instance
 * is shared through getInstance().
 */
package com.belnevia.solrifen.campus.manager;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.system.cache.db.DataCacheKey;
import com.module.basis.system.cache.db.impl.MessageDao;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.cache.DataCacheKeyEnum;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppMessage;
import com.belnevia.solrifen.campus.mvp.model.bean.AppMessageFlag;
import com.belnevia.solrifen.campus.mvp.model.bean.AppMessageResult;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.campus.mvp.model.net.AppProtocol;
import com.belnevia.solrifen.plus.ui.appmsglist.AppMessageListFragment;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.DebugLog;
import unnamed.RongCloudUtils;
import unnamed.RongConListPresenter;

/**
 * 处理应用消息的一个管理类
 *
 */
public class AppMessageManager {

    public static final String TAG = "AppMessageManager";
    /**
     * Set when a pull is requested and cleared on the main thread after the
     * conversation update; while true, further pulls return at once.
     */
    public static boolean IS_PULL_FROM_SERVER;
    /**
     * Static and shared by all callers. Before each write, setMessageDaoUserId() points it at the
     * current user id, since the id is read from SystemManager at call time.
     */
    public static MessageDao<AppMessage> mMessageDao;
    public AppProtocol mAppProtocol;
    /**
     * Keyed by app id. It is a ConcurrentHashMap because pool threads and the main thread both
     * read and write it.
     */
    public Map<String, AppService> mAppServiceFlagHashMap;
    public static AppMessageManager ammInstance;

    /**
     * Binds the DAO to whatever user id SystemManager reports at creation time.
     */
    public AppMessageManager() {
        mAppProtocol = new AppProtocol();
        DataCacheKey dataCacheKey = DataCacheKeyEnum.convert2DataCacheKey(DataCacheKeyEnum.app_message);

        String userId = SystemManager.getInstance().getUserId();
        mMessageDao = new MessageDao<>(dataCacheKey, userId, AppMessage.class);
        mAppServiceFlagHashMap = new ConcurrentHashMap<>(10);
    }

    /**
     * Double-checked locking on the class object, so concurrent first calls still create only one
     * instance.
     */
    public static AppMessageManager getInstance() {
        if (ammInstance == null) {
            synchronized (AppMessageManager.class) {
                if (ammInstance == null) {
                    ammInstance = new AppMessageManager();
                }
            }
        }

        return ammInstance;
    }

    public List<AppMessage> loadAppInfoMessage(String appId, int startOffset) {
        // Returns a page of 10 cached messages for one app; for example, startOffset 20 returns
        // the third page.
        return mMessageDao.queryCacheByLimit(10, startOffset, appId);
    }

    public void clear() {
        if (mAppServiceFlagHashMap != null) {
            mAppServiceFlagHashMap.clear();
        }
    }

    public void pullUserMsg() {
        DebugLog.debug(TAG, "初始化应用列表信息 pullUserMsg()");
        // The inner-info request is started on its own and does not wait for the app message pull
        // below.
        RongConListPresenter mRongConListPresenter = new RongConListPresenter(null);
        mRongConListPresenter.getInnerInfoFromServer();

        ThreadManager.getLongPool()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        String userId = SystemManager.getInstance().getUserId();
                        // Rebinds the DAO before reading the cache, because the singleton can
                        // outlive the user it was created for.
                        mMessageDao.setUserId(userId);
                        List<AppService> appServices = CacheFactory.loadDBCache(DataCacheKeyEnum.app_service,
                                userId, AppService.class);
                        DebugLog.debug(TAG, "读取本地缓存的应用列表信息 = " + appServices);
                        if (appServices != null && !appServices.isEmpty()) {
                            for (AppService appService : appServices) {
                                // 不显示任务消息
                                if ("taskcenterapp".equals(appService.getAppId())) continue;

                                // Cached entries with a blank name get the fixed default label.
                                if (TextUtils.isEmpty(appService.name)) {
                                    appService.name = "应用消息";
                                }
                                mAppServiceFlagHashMap.put(appService.appId, appService);
                            }
                        }

                        // Runs on the same pool thread after seeding, so server flags are merged
                        // into the entries already in the map.
                        pullAppInfoMessageFromServer();
                    }
                });
    }

    //从服务端拉取应用消息
    public void pullAppInfoMessageFromServer() {
        // Check and set happen under the class lock, so only one pull is active at a time and
        // later callers return at once.
        synchronized (AppMessageManager.class) {
            if (IS_PULL_FROM_SERVER) {
                DebugLog.debug(TAG, "pullAppInfoMessageFromServer() return");
                return;
            }
            IS_PULL_FROM_SERVER = true;
        }

        DebugLog.debug(TAG, "pullAppInfoMessageFromServer()");
        ThreadManager.getLongPool()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        IS_PULL_FROM_SERVER = true;
                        // The temporary map collects per-app flags from every page of this pull;
                        // it is merged into the shared map only after paging ends.
                        Map<String, AppMessageFlag> tempHashMap = new HashMap<>(10);
                        getAppMessageFromServer(tempHashMap, 0);
                        DebugLog.debug(TAG, "拉取应用消息结果为 " + tempHashMap);
                        refreshAppServiceFlagHashMapFromServer(tempHashMap);
                        // 只有从服务器中拉取了所有的消息之后，再更新应用列表的标识
                        updateAppServiceListFromServer();
                        //更新应用列表的缓存
                        refreshAppServiceFlagHashMap2DbCache();
                        UIUtils.runInMainThread(new Runnable() {
                            @Override
                            public void run() {
                                synchronized (AppMessageManager.class) {
                                    IS_PULL_FROM_SERVER = false;
                                }
                                BaiChuanIMHelper.updateOrCreateAppMsgConversation();
                            }
                        });
                    }
                });
    }

    private void refreshAppServiceFlagHashMapFromServer(Map<String, AppMessageFlag>
                                                                tempHashMap) {
        DebugLog.debug(TAG, "refreshAppServiceFlagHashMapFromServer");
        // An app id not yet in the map gets a new AppService built from its flag. An existing
        // entry is updated through updateMessageFlag().
        for (String appId : tempHashMap.keySet()) {
            // 不显示任务消息
            if ("taskcenterapp".equals(appId)) continue;

            AppMessageFlag messageFlag = tempHashMap.get(appId);

            if (!mAppServiceFlagHashMap.containsKey(appId)) {
                AppService appService = new AppService(messageFlag);
                mAppServiceFlagHashMap.put(appId, appService);
            } else {
                // 存在一个appID有多个应用消息的，需要进行合并操作
                AppService appService = mAppServiceFlagHashMap.get(appId);
                appService.updateMessageFlag(messageFlag);
            }
        }
    }

    // queryIds 为appId拼接，以逗号分隔
    public void queryAppService(final String queryIds) {
        // queryIds is a comma-joined list, such as "a,b", and the protocol loads info for all of
        // them in one call.
        List<AppService> appServices = mAppProtocol.loadAppInfoList(queryIds);
        DebugLog.debug(TAG, "queryAppService queryIds=" + queryIds + ", appServices=" + appServices);
        if (appServices != null && !appServices.isEmpty()) {
            for (AppService appService : appServices) {
                if (TextUtils.isEmpty(appService.name)) {
                    appService.name = "应用消息";
                }

                // The old cached entry is passed to updateFlagFromCache() before the new object
                // replaces it in the map.
                if (mAppServiceFlagHashMap.containsKey(appService.appId)) {
                    appService.updateFlagFromCache(mAppServiceFlagHashMap.get(appService.appId));
                }

                mAppServiceFlagHashMap.put(appService.appId, appService);

                // When an app has no icon URL, a bundled asset copied to a Uri is used as its
                // icon.
                Uri uri = TextUtils.isEmpty(appService.iconUrl)
                        ? RongCloudUtils.copyAssetToUri("appmsgicon.png")
                        : Uri.parse(appService.iconUrl);

                // Registers each app id as a RongIM user with the app's name and icon.
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(appService.appId, appService
                        .name, uri));

            }
        }
    }

    /**
     * 向服务端获取最近消息列表
     */
    private void getAppMessageFromServer(Map<String, AppMessageFlag> tempHashMap,
                                         int start) {
        // Requests 200 messages starting at start; the method recurses until a page comes back
        // null or empty.
        AppMessageResult result = mAppProtocol.pullAppInfoMessage(start, 200);
        if (result != null && result.msgsNew != null) {
            LogUtil.i("AppMessageFromServer消息数量：" + result.msgsNew.size());
            if (!result.msgsNew.isEmpty()) {
                // A page is final when it is short or reaches the total. For example, with a total
                // of 450, start 0 and start 200 are not final, while start 400 is (600 >= 450).
                // The recursion still makes one more request afterwards and stops when that page
                // is empty.
                boolean complete = (result.msgsNew.size() < 200) ||
                        (start + 200 >= result.page.total);

                if (complete) {
                    // 当其为完整分页时才进行时间计算
                    long pullTimestamp = result.timestamp;
                    // A zero server timestamp is replaced with the device time in seconds.
                    if (pullTimestamp == 0) {
                        // 服务端无法给出LongTimeStamp时，本机的时间顶上
                        pullTimestamp = System.currentTimeMillis() / 1000;
                    }

                    // The pull timestamp is stored per user by appending the user id to the key.
                    String timestampCacheKey = "pull_timestamp" + SystemManager.getInstance()
                            .getUserId();
                    CacheFactory.refresSpCache(timestampCacheKey, long.class, pullTimestamp);
                }

                for (AppMessage message : result.msgsNew) {
                    // The first message for an app creates its flag with count 1. Each later
                    // message for the same app passes count 1 to updateTimeMsgSize() together with
                    // its time and text.
                    if (!tempHashMap.containsKey(message.getAppId())) {
                        AppMessageFlag appMessageFlag = new AppMessageFlag(message.isIsTop(), message.getAppId(),
                                message.getSendTime(), message.getSubjectThenTypeWithContent(), 1);
                        tempHashMap.put(message.getAppId(), appMessageFlag);
                    } else {
                        tempHashMap.get(message.getAppId())
                                .updateTimeMsgSize(message.isIsTop(), message.getSendTime(),
                                        message.getSubjectThenTypeWithContent(), 1);
                    }

                    // Each message is also stored in the DAO, keyed by message id, app id and send
                    // time, after the DAO is rebound to the current user.
                    setMessageDaoUserId();
                    mMessageDao.refreshCache(message, message.getMsgId(), message.getAppId(), message
                            .getSendTime());
                }
                //向服务端获取下一页消息，直至获取完毕
                getAppMessageFromServer(tempHashMap, start + 200);
            }
        }
    }

    /**
     * 仅仅更新名称和时间
     */
    private void updateAppServiceListFromServer() {
        DebugLog.debug(TAG, "updateAppServiceListFromServer 仅仅更新名称和时间");
        if (mAppServiceFlagHashMap != null && mAppServiceFlagHashMap.size() > 0) {
            // Joins every app id with a trailing comma and then cuts the last comma; for example,
            // keys a and b give "a,b". Key order follows the map and is not fixed.
            StringBuilder sb = new StringBuilder();
            for (String appId : mAppServiceFlagHashMap.keySet()) {
                sb.append(appId)
                        .append(",");
            }
            String appMsgAppIds = sb.toString();
            if (!TextUtils.isEmpty(appMsgAppIds)) {
                appMsgAppIds = appMsgAppIds.substring(0, appMsgAppIds.length() - 1);
            }
            if (!TextUtils.isEmpty(appMsgAppIds)) {
                queryAppService(appMsgAppIds);
            }
        }
    }

    public void openMessageListPage(String conversationId) {
        AppService appService = getAppServiceFromConversationId(conversationId);
        final Activity activity = BaseActivity.getForegroundActivity();
        // Removes the conversation prefix to recover the app id, which is used when no summary
        // exists yet.
        final String appId = conversationId.replace("custom_view_conversation", "");
        if (appService != null) {
            // Opening the list resets the unread count to 0 and writes to the cache only when the
            // count actually changed.
            if (appService.messageSize != 0) {
                appService.messageSize = 0;
                refreshAppServiceFlagHashMap2DbCache();
            }
            activity.startActivity(ContainerActivity.getIntent(activity, AppMessageListFragment.class)
                    .putExtra("titleName", appService.name)
                    .putExtra("appId", appService.appId));
        } else {
            // For an unknown app, the list opens with just the app id. A pool thread then fetches
            // the app info, saves the map, and refreshes the conversation on the main thread.
            activity.startActivity(ContainerActivity.getIntent(activity, AppMessageListFragment.class)
                    .putExtra("appId", appId));

            ThreadManager.getLongPool()
                    .execute(new Runnable() {
                        @Override
                        public void run() {
                            queryAppService(appId);
                            refreshAppServiceFlagHashMap2DbCache();
                            UIUtils.runInMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    BaiChuanIMHelper.updateOrCreateAppMsgConversation();
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Static so it can be called without an instance; it does nothing while the DAO is null.
     */
    public static void setMessageDaoUserId() {
        String userId = SystemManager.getInstance().getUserId();
        if (mMessageDao != null) {
            mMessageDao.setUserId(userId);
        }
    }

    /**
     * Synchronized on the instance so writes of the map do not interleave. All values are written
     * under the logged-in user's id, and nothing is written when no user is logged in.
     */
    public synchronized void refreshAppServiceFlagHashMap2DbCache() {
        LoginUserInfo userInfo = SystemManager.getInstance().getLoginUserInfo();
        if (userInfo != null && mAppServiceFlagHashMap != null) {
            DebugLog.debug(TAG, "refreshAppServiceFlagHashMap2DbCache = " + mAppServiceFlagHashMap);
            CacheFactory.refreshDBCache(DataCacheKeyEnum.app_service, userInfo.id,
                    mAppServiceFlagHashMap.values());
        }
    }

    public void refresh(AppMessage data) {
        setMessageDaoUserId();
        mMessageDao.refreshCache(data, data.getMsgId(), data.getAppId(), data.getSendTime());
    }

    /**
     * Does nothing for an unknown app id. Otherwise it removes the summary, saves the map, and
     * deletes that app's stored messages on the short pool.
     */
    public void removeAppMessage(final String appId) {
        if (mAppServiceFlagHashMap != null && mAppServiceFlagHashMap.containsKey(appId)) {
            mAppServiceFlagHashMap.remove(appId);
            refreshAppServiceFlagHashMap2DbCache();
            ThreadManager.getShortPool()
                    .execute(new Runnable() {
                        @Override
                        public void run() {
                            mMessageDao.deleteAppMsg(appId);
                        }
                    });
        }
    }

    /**
     * Returns null when the map is empty or has no entry for the stripped id.
     */
    public AppService getAppServiceFromConversationId(String conversationId) {
        conversationId = conversationId.replace(
                "custom_view_conversation", "");
        if (mAppServiceFlagHashMap != null && !mAppServiceFlagHashMap.isEmpty()) {
            return mAppServiceFlagHashMap.get(conversationId);
        }
        return null;
    }

    /**
     * Returns the shared map itself, so any change a caller makes affects this manager's state.
     */
    public Map<String, AppService> getAppServiceFlagHashMap() {
        return mAppServiceFlagHashMap;
    }
}
