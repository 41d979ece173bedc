/*
 * Stores and reads one user's chat messages as JSON strings through the shared CacheDao, under a
 * single DataCacheKey and with the bean class used for parsing. Every operation reuses one
 * MessageCacheInfo: it resets the object with clean and then sets the message id, app id or time
 * for that call. The methods are synchronized so that the reset and the later settings of one call
 * cannot interleave with another call's.
 */
package com.module.basis.system.cache.db.impl;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.module.basis.system.cache.db.DataCacheKey;
import com.module.basis.system.cache.db.MessageCacheInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageDao<T> {

    public CacheDao mCacheDao = CacheDao.getInstance();

    public DataCacheKey mDataCacheKey;

    public MessageCacheInfo mMessageCacheInfo;

    public Class mMessageClass;

    public MessageDao(DataCacheKey dataCacheKey, String userId, Class bean) {
        mDataCacheKey = dataCacheKey;
        mMessageClass = bean;
        mMessageCacheInfo = new MessageCacheInfo();
        mMessageCacheInfo.userId = userId;
    }

    /**
     * 清除短信聊天参数
     */
    private void clean() {
        // Resets messageId, time and appId to their initial values.
        mMessageCacheInfo.messageId = 0;
        mMessageCacheInfo.time = 0;
        mMessageCacheInfo.appId = null;
    }

    /**
     * 分页查询用户某个应用下的消息
     */
    public synchronized List<T> queryCacheByLimit(int limit, int currentPage, String appId) {
        Log.d("MessageDao", "size=" + limit + " ,index=" + currentPage + " ,appId=" + appId);
        clean();
        mMessageCacheInfo.appId = appId;
        List<String> ls = mCacheDao.queryCacheByLimit(mDataCacheKey, mDataCacheKey.getKey(), limit, currentPage, true, mMessageCacheInfo);
        if (ls == null || ls.size() == 0) {
            return null;
        }
        List<T> tList = new ArrayList<T>(ls.size());
        for (String sysJson : ls) {
            // Parsed with fastjson into mMessageClass; the cast to T is unchecked.
            tList.add((T) JSON.parseObject(sysJson, mMessageClass));
        }
        // Rows arrive newest first, and reversing puts each page in time order, e.g. limit 20 and
        // page 0 yield the 20 latest messages from oldest to newest.
        Collections.reverse(tList);
        return tList;
    }

    public synchronized int refreshCache(T t, long messageId, String appId, long time) {
        clean();
        // Inserts or updates one message matched by user, message id and app, with its own time
        // used for ordering.
        mMessageCacheInfo.messageId = messageId;
        mMessageCacheInfo.time = time;
        mMessageCacheInfo.appId = appId;
        return mCacheDao.updateOrAddCache(mDataCacheKey, mDataCacheKey.getKey(), JSON.toJSONString(t), mMessageCacheInfo);
    }

    /**
     * 清除用户短信记录
     */
    public synchronized int clearUserMessage() {
        clean();
        // With messageId reset to 0 and appId cleared, this deletes every message of the user.
        return mCacheDao.deleteCache(mDataCacheKey, mDataCacheKey.getKey(), mMessageCacheInfo);
    }

    /**
     * 删除某个应用下面的所有消息
     */
    public synchronized int deleteAppMsg(String appId) {
        clean();
        mMessageCacheInfo.appId = appId;
        // messageId stays 0 after clean, so every message of the user in that app is removed.
        return mCacheDao.deleteCache(mDataCacheKey, mDataCacheKey.getKey(), mMessageCacheInfo);
    }

    /**
     * 删除缓存,指定记录
     */
    public synchronized int deleteCache(long msgId) {
        clean();
        mMessageCacheInfo.messageId = msgId;
        // appId is null after clean, so the match ignores the app; a msgId of 0 would remove all
        // of the user's messages.
        return mCacheDao.deleteCache(mDataCacheKey, mDataCacheKey.getKey(), mMessageCacheInfo);
    }

    /**
     * 设置userid
     */
    public void setUserId(String userId) {
        if (mMessageCacheInfo != null) {
            mMessageCacheInfo.userId = userId;
        }
    }
}
