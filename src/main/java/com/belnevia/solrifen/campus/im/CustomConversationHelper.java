/*
 * Keeps a local list of custom conversations as a JSON string in SPCacheUtil, and deletes in-site
 * message rows from the DAO session. Every list change is a read-modify-write: load the whole list
 * with getCustomConversationList, edit it, serialize it back under the same key, then post a list
 * refresh event. Creating or updating an entry also inserts a text message through RongIM, so the
 * conversation shows that content and time as its last message. Database deletes run on a new
 * RxJava thread and are not awaited.
 */
package com.belnevia.solrifen.campus.im;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.campus.application.MyApplication;
import com.belnevia.solrifen.campus.manager.AppMessageManager;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.model.InnerInfoDao;
import com.belnevia.solrifen.plus.model.RongCustomConversation;
import com.belnevia.solrifen.plus.ui.rongcloud.rongconlist.RongConListFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import unnamed.DebugLog;
import io.reactivex.Observable;
import unnamed.RongCloudUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.ToastUtil;

/**
 * 微应用/站内信 会话 处理
 */

public class CustomConversationHelper {

    /**
     * 删除一个会话数据 在自定义会话列表需要删除的时候调用
     */
    public static void deleteConversationData(final String conversationId) {
        // Plain substring tests, checked in this order. For example, "u7_inner_media_info" fails
        // the first test because "media" sits between "inner_" and "info", so it falls through to
        // the second branch.
        if (conversationId.contains("inner_info")) {// 删除站内信
            deleteInnerInfo();
        } else if (conversationId.contains("_inner_media_info")) {// 删除媒体或应用
            deleteMediaInnerInfo(conversationId);
        } else {
            // An id that is neither a known app service nor in the custom list causes no removal
            // at all. This branch also leaves the custom list itself unchanged.
            if (isAppConversation(conversationId) || isCustomConversation(conversationId)) {
                AppMessageManager.getInstance().removeAppMessage(conversationId);
            }
        }
    }

    /**
     * 删除其它站内信会话
     */
    public static void deleteInnerInfo() {
        // Fire-and-forget: the method returns before the delete runs. The emitter never emits or
        // completes, so nothing downstream observes the result.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                String userId = SystemManager.getInstance().getUserId();
                // Deletes the current user's rows whose SenderFromType is 0 or 1. Already-loaded
                // entities stay attached to the session.
                MyApplication.getApplication().getDaoSession().getInnerInfoDao().queryBuilder()
                        .where(InnerInfoDao.Properties.UserId.eq(userId),
                                InnerInfoDao.Properties.SenderFromType.in(0, 1))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }).subscribeOn(Schedulers.newThread()).subscribe();
    }

    /**
     * 删除媒体或应用的会话
     */
    public static void deleteMediaInnerInfo(final String conversationId) {
        // replace strips every occurrence of the suffix, so "u42_inner_media_info" yields creator
        // id "u42".
        String creatorUserId = conversationId.replace("_inner_media_info", "");
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                String userId = SystemManager.getInstance().getUserId();
                // Uses the opposite type filter to deleteInnerInfo (types other than 0 and 1),
                // narrowed to one creator.
                MyApplication.getApplication().getDaoSession().getInnerInfoDao().queryBuilder()
                        .where(InnerInfoDao.Properties.UserId.eq(userId),
                                InnerInfoDao.Properties.SenderFromType.notIn(0, 1),
                                InnerInfoDao.Properties.CUserId.eq(creatorUserId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }).subscribeOn(Schedulers.newThread()).subscribe();
    }

    /**
     * 获取自定义会话列表
     */
    public static List<RongCustomConversation> getCustomConversationList() {
        String customConversationId = RongCloudUtils.getCustomConversationId();
        String customConversationJson = SPCacheUtil.getString(customConversationId, "");
        // A missing or empty stored value gives a new empty mutable list, so callers can add to it
        // and save it.
        if (!TextUtils.isEmpty(customConversationJson)) {
            Gson gson = new Gson();
            // Each call builds fresh objects from JSON, so edits to the result are lost unless the
            // list is written back.
            return gson.fromJson(customConversationJson, new TypeToken<ArrayList<RongCustomConversation>>() {}.getType());
        } else {
            return new ArrayList<>(0);
        }
    }

    /**
     * 获取自定义会话未读总数
     */
    public static int getCustomUnReadCount() {
        int unReadCount = 0;
        List<RongCustomConversation> customList = getCustomConversationList();
        for (RongCustomConversation conversation : customList) {
            // Sums the stored unread sizes. An empty list gives 0.
            unReadCount += conversation.getUnReadSize();
        }
        return unReadCount;
    }

    /**
     * 判断一个会话是不是微应用会话
     */
    public static boolean isAppConversation(String conversationId) {
        // Any value mapped to the id counts as an app conversation.
        AppService appService = AppMessageManager.getInstance().getAppServiceFlagHashMap().get(conversationId);
        if (appService != null) {
            return true;
        }
        return false;
    }

    /**
     * 判断一个会话是不是自定义会话
     */
    public static boolean isCustomConversation(String conversationId) {
        List<RongCustomConversation> customConversations = getCustomConversationList();
        // The probe carries only the id. Whether it matches depends on RongCustomConversation's
        // equals.
        RongCustomConversation temp = new RongCustomConversation(conversationId);
        return customConversations.contains(temp);
    }

    /**
     * 刷新站内会话
     */
    public static void refreshInnerInfoConversation() {
        DebugLog.debug("RongCloudUtils", "尝试刷新站内信会话");
        List<RongCustomConversation> list = getCustomConversationList();
        String innerInfoConversationId = SystemManager.getInstance().getInnerInfoConversationId();

        // IDs are compared case-insensitively, and only the first match is refreshed. With no
        // match nothing happens.
        for (RongCustomConversation conversation : list) {
            if (conversation.getConversationID().equalsIgnoreCase(innerInfoConversationId)) {
                DebugLog.debug("RongCloudUtils", "可以刷新站内信会话");
                // Reinserts the stored content and time as the last message, without changing the
                // stored list.
                updateCustomConversationLastMsg(innerInfoConversationId, conversation.getContent(), conversation.getMilliseconds());
                break;
            }
        }
    }

    /**
     * 移除一个本地自定义会话
     */
    public static void removeConversation(String conversationId) {
        RongCustomConversation temp = new RongCustomConversation(conversationId);
        List<RongCustomConversation> customList = CustomConversationHelper.getCustomConversationList();
        if (customList.contains(temp)) {
            int index = customList.indexOf(temp);
            // Removes by position. The shortened list then replaces the stored JSON. If the id is
            // absent, nothing is saved and no event is posted.
            customList.remove(index);
            String customConversationId = RongCloudUtils.getCustomConversationId();
            SPCacheUtil.putString(customConversationId, new Gson().toJson(customList));
            RongConListFragment.postRefreshCustomConListEvent();
        }
    }

    /**
     * 移除某个本地自定义会话的未读数
     */
    public static void removeUnreadCount(String conversationId) {
        RongCustomConversation temp = new RongCustomConversation(conversationId);
        List<RongCustomConversation> customList = CustomConversationHelper.getCustomConversationList();
        if (customList.contains(temp)) {
            int index = customList.indexOf(temp);
            // Switches to the element held in the list, so the reset to 0 lands in the list that
            // gets serialized below.
            temp = customList.get(index);
            temp.setUnReadSize(0);
            String customConversationId = RongCloudUtils.getCustomConversationId();
            SPCacheUtil.putString(customConversationId, new Gson().toJson(customList));
            RongConListFragment.postRefreshCustomConListEvent();
        }
    }

    /**
     * 更新自定义会话的最后一条信息
     */
    public static void updateCustomConversationLastMsg(final String targetId, String content, long milliseconds) {
        // Inserts the text as an outgoing private message, marked RECEIVED, at the given time.
        // This gives the conversation a last message for the Rong list. On failure it logs and
        // shows a toast; on success it posts a list refresh and recounts global unread messages.
        RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE,
                targetId, Message.SentStatus.RECEIVED, TextMessage.obtain(content), milliseconds, new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        String msg = targetId + "更新最后消息(失败)，会话列表中可能不显示，错误码:"+errorCode.toString();
                        DebugLog.debug("RongCloudUtils", msg);
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(Message message) {
                        DebugLog.debug("RongCloudUtils", targetId + "更新最后消息(成功)");
                        RongConListFragment.postRefreshCustomConListEvent();
                        BaiChuanIMHelper.refreshGlobalUnReadMsg();
                    }
                });
    }

    /**
     * 更新或创建 自定义会话
     */
    public static void updateOrCreateCustomViewConversation(String conversationId, String content, long milliseconds, int unReadCount) {
        // An existing entry accumulates its unread count: stored 3 plus unReadCount 2 gives 5.
        // Content and time are replaced. A new entry starts with unReadCount as its count.
        RongCustomConversation customConversation = new RongCustomConversation(content, conversationId, milliseconds, unReadCount);
        List<RongCustomConversation> customList = getCustomConversationList();
        if (customList.contains(customConversation)) {
            int index = customList.indexOf(customConversation);
            RongCustomConversation customConversation1 = customList.get(index);
            customConversation1.addUnReadCount(unReadCount);
            customConversation1.setContent(content);
            customConversation1.setMilliseconds(milliseconds);
            DebugLog.debug("RongCloudUtils", "更新一个自定义会话:"+conversationId);
        } else {
            customList.add(customConversation);
            DebugLog.debug("RongCloudUtils", "创建一个自定义会话:"+conversationId);
        }
        // The list is saved before the message insert, so it is already stored when the success
        // callback posts its refresh event.
        String customConversationId = RongCloudUtils.getCustomConversationId();
        SPCacheUtil.putString(customConversationId, new Gson().toJson(customList));
        updateCustomConversationLastMsg(conversationId, content, milliseconds);
    }
}
