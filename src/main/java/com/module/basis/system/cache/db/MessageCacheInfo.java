package com.module.basis.system.cache.db;

/**
 * 消息缓存信息
 */
public class MessageCacheInfo {

    //用户ID  <p>
    public String userId;

    //消息ID <p>
    public long messageId;

    //消息时间 <p>
    public long time;

    //APP ID <p>
    public String appId;

    /**
     * String fields are quoted and print as null when unset.
     */
    @Override
    public String toString() {
        return "MessageCacheInfo{" +
                "userId='" + userId + '\'' +
                ", messageId=" + messageId +
                ", time=" + time +
                ", appId='" + appId + '\'' +
                '}';
    }
}
