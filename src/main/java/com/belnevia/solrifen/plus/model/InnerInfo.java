/*
 * Holds one campus notice or message record, with public fields plus accessors, and a few derived
 * views of it. isRead keeps a per-message flag in SPCacheUtil under a key built from id and
 * userId; the first check of an unread message stores true, so only that first check reports it
 * unread. getInnerInfoCustom turns the custom JSON text into an InnerInfoCustom with Gson, and
 * builds one from title, content and linkUrl when the parse yields nothing. getMediaConversationId
 * derives a conversation key from cUserId.
 */
package com.belnevia.solrifen.plus.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.module.basis.util.sp.SPCacheUtil;

/**
 * 校内信息
 */
public class InnerInfo {
  /**
   * Message-kind codes; none of the methods shown here compare against them.
   */
  public static final int TYPE_INFO = 0;//普通消息
  public static final int TYPE_FRESH_ = 1;//新鲜事
  public static final int TYPE_LINK = 2;//超链接
  public static final int TYPE_HOT_PEOPLE = 3;//风云人物权限更新
  public static final int TYPE_BADGE = 4;//徽章
  public static final int TYPE_FRESH_DELETE = 5;// 新鲜事删除
  
  /**
   * Boxed, so it may be null; in string joins such as the isRead key a null id becomes the text
   * "null".
   */
  public Long id;
  public String userId;
  /**
   * Exposed through two accessor pairs, getCTime/setCTime and getcTime/setcTime, which read and
   * write this same field.
   */
  public String cTime;
  public String title;
  public String content;
  public int noticeType; //公告类别
  public String linkUrl; //公告链接地址
  public String freshId;
  public long timeValue;
  public int msgType;
  public int senderFromType; //发送方类型
  public String cUserId;
  public String custom;
  public String readUrl;

  public InnerInfo() {
  }

  public InnerInfo(Long id, String userId, String cTime, String title, String content, int noticeType, String linkUrl, String freshId, long timeValue, int msgType, String custom, String cUserId, int senderFromType, String readUrl) {
    this.id = id;
    this.userId = userId;
    this.cTime = cTime;
    this.title = title;
    this.content = content;
    this.noticeType = noticeType;
    this.linkUrl = linkUrl;
    this.freshId = freshId;
    this.timeValue = timeValue;
    this.msgType = msgType;
    this.custom = custom;
    this.cUserId = cUserId;
    this.senderFromType = senderFromType;
    this.readUrl = readUrl;
  }

  /**
   * 是否已读；没有 readUrl 时视为已读，首次调用后记为已读
   */
  public boolean isRead(){
    // A null or empty readUrl counts as read without touching the cache.
    if (TextUtils.isEmpty(this.getReadUrl())) {
      return true;
    }
    // Example: id 42 and userId "u7" give the key "42u7isRead".
    String key = id + userId + "isRead";
    // The value read before any write is what gets returned, so the first call returns false and
    // later calls return true; just calling this marks the message read.
    boolean isRead = SPCacheUtil.getBoolean(key, false);
    if (!isRead) {
      SPCacheUtil.putBoolean(key, true);
    }
    return isRead;
  }

  public String getReadUrl() {
    return readUrl;
  }

  public void setReadUrl(String readUrl) {
    this.readUrl = readUrl;
  }

  /**
   * 获取扩展字段：json格式数据
   */
  public String getCustom() {
    // Null becomes "" so Gson is never handed null.
    return custom == null ? "" : custom;
  }

  /**
   * 获取扩展字段：json格式字段解析对象
   */
  public InnerInfoCustom getInnerInfoCustom() {
    // Gson returns null for empty input, which leads to the fallback below; malformed JSON makes
    // Gson throw instead.
    InnerInfoCustom innerInfoCustom = new Gson().fromJson(getCustom(), InnerInfoCustom.class);
    // Fallback copies the message's own title, content and linkUrl.
    return innerInfoCustom == null ? new InnerInfoCustom(title, content, linkUrl) : innerInfoCustom;
  }

  public void setCustom(String custom) {
    this.custom = custom;
  }

  public int getMsgType() {
    return msgType;
  }

  public void setMsgType(int msgType) {
    this.msgType = msgType;
  }

  public int getSenderFromType() {
    return senderFromType;
  }

  public void setSenderFromType(int senderFromType) {
    this.senderFromType = senderFromType;
  }

  // -------------- Getter Setter -------------------

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public long getTimeValue() {
    return timeValue;
  }

  public void setTimeValue(long timeValue) {
    this.timeValue = timeValue;
  }

  public String getCTime() {
    return cTime;
  }

  public void setCTime(String cTime) {
    this.cTime = cTime;
  }

  public int getNoticeType() {
    return noticeType;
  }

  public void setNoticeType(int noticeType) {
    this.noticeType = noticeType;
  }

  public String getLinkUrl() {
    return linkUrl;
  }

  public void setLinkUrl(String linkUrl) {
    this.linkUrl = linkUrl;
  }

  public String getFreshId() {
    return freshId;
  }

  public void setFreshId(String freshId) {
    this.freshId = freshId;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * 优先取得 title，没有 title 获取 content
   */
  public String getTitleThenContent() {
    // A null or "" title falls back to content, which itself may be null.
    if (!TextUtils.isEmpty(title)) {
      return title;
    }
    return content;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  /**
   * Same field as getCTime.
   */
  public String getcTime() {
    return cTime;
  }

  public void setcTime(String cTime) {
    this.cTime = cTime;
  }

  public String getCUserId() {
    return cUserId;
  }

  public void setCUserId(String cUserId) {
    this.cUserId = cUserId;
  }

  /**
   * 获取与消息关联的会话id
   */
  public String getMediaConversationId() {
    // Example: cUserId "abc" gives "abc_inner_media_info"; a null cUserId gives
    // "null_inner_media_info".
    return getCUserId() + "_inner_media_info";
  }
}
