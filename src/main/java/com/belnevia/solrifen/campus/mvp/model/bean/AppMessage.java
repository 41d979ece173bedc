/*
 * Models one message with sender, type, tag, URLs, timestamps and read, handled and pinned state,
 * and carries it across process or Intent boundaries as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order and with the same encodings. Booleans go as
 * one byte each, and the nullable sendTime and updateTime go as a presence byte followed by the
 * long. A few getters shape values for display, falling back from subject to type description or
 * escaping angle brackets in content.
 */
package com.belnevia.solrifen.campus.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;

/**
 * 消息实体类
 */

public class AppMessage implements Parcelable {

    /**
     * Android uses CREATOR to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<AppMessage> CREATOR = new Creator<AppMessage>() {
        @Override
        public AppMessage createFromParcel(Parcel in) {
            return new AppMessage(in);
        }

        @Override
        public AppMessage[] newArray(int size) {
            return new AppMessage[size];
        }
    };

    public String appId;
    public String content;
    public boolean isHandled;
    public String isHandledDesc;
    /**
     * Read state is an int, not a boolean; this class gives its values no meaning.
     */
    public int isRead;
    public boolean isTop;
    public String mobileUrl;
    public long msgId;
    public String msgTypeColor;
    public String msgTypeDesc;
    public String msgTypeIcon;
    public String pcUrl;
    /**
     * Boxed so that a missing time stays null; the parcel code encodes that with a flag byte.
     */
    public Long sendTime;
    public String senderId;
    public String senderName;
    public int status;
    public String subject;
    public String tagId;
    public String tagName;
    public Long updateTime;
    public String urlDesc;

    /**
     * Creates an empty message, to be filled through the public fields or setters.
     */
    public AppMessage() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field in one method but not the other shifts every later read.
     */
    public AppMessage(Parcel in) {
        appId = in.readString();
        content = in.readString();
        isHandled = in.readByte() != 0;
        isHandledDesc = in.readString();
        isRead = in.readInt();
        isTop = in.readByte() != 0;
        mobileUrl = in.readString();
        msgId = in.readLong();
        msgTypeColor = in.readString();
        msgTypeDesc = in.readString();
        msgTypeIcon = in.readString();
        pcUrl = in.readString();
        // A flag byte of 0 means the time was null; otherwise the long follows.
        if (in.readByte() == 0) {
            sendTime = null;
        } else {
            sendTime = in.readLong();
        }
        senderId = in.readString();
        senderName = in.readString();
        status = in.readInt();
        subject = in.readString();
        tagId = in.readString();
        tagName = in.readString();
        if (in.readByte() == 0) {
            updateTime = null;
        } else {
            updateTime = in.readLong();
        }
        urlDesc = in.readString();
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Escapes << and >> as entities so a later HTML parse shows them as text. For example,
     * "a<<b>>" becomes "a&lt;&lt;b&gt;&gt;". Null or empty content gives "".
     */
    public String getContent() {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        return content
                .replace("<<", "&lt;&lt;")
                .replace(">>", "&gt;&gt;")
                ;
    }

    public void setContent(String content) {
        this.content = content;
    }

    // 是否已经处理
    public boolean isIsHandled() {
        return isHandled;
    }

    public void setIsHandled(boolean isHandled) {
        this.isHandled = isHandled;
    }

    public String getIsHandledDesc() {
        // A null or empty description comes back as "", so callers can render it without a null
        // check.
        if (TextUtils.isEmpty(isHandledDesc)) {
            return "";
        }
        return isHandledDesc;
    }

    public void setIsHandledDesc(String isHandledDesc) {
        this.isHandledDesc = isHandledDesc;
    }

    // 消息是否已读
    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    // 消息是否置顶
    public boolean isIsTop() {
        return isTop;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    // URL
    public String getMobileUrl() {
        return mobileUrl;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    //消息类型颜色
    public String getMsgTypeColor() {
        return msgTypeColor;
    }

    public void setMsgTypeColor(String msgTypeColor) {
        this.msgTypeColor = msgTypeColor;
    }

    // 消息类型
    public String getMsgTypeDesc() {
        return msgTypeDesc;
    }

    public void setMsgTypeDesc(String msgTypeDesc) {
        this.msgTypeDesc = msgTypeDesc;
    }

    // 消息类型图标
    public String getMsgTypeIcon() {
        return msgTypeIcon;
    }

    public void setMsgTypeIcon(String msgTypeIcon) {
        this.msgTypeIcon = msgTypeIcon;
    }

    // PC端URL
    public String getPcUrl() {
        return pcUrl;
    }

    public void setPcUrl(String pcUrl) {
        this.pcUrl = pcUrl;
    }

    // 发送时间
    public Long getSendTime() {
        return sendTime;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    // msg 状态
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubject() {
        return subject;
    }

    public String getSubjectThenDesc() {
        // Returns the subject when it is non-empty, else the type description, which may itself be
        // null.
        if (!TextUtils.isEmpty(subject)) return subject;
        return msgTypeDesc;
    }

    public String getSubjectThenTypeWithContent() {
        if (!TextUtils.isEmpty(subject)) return subject;
        // Side effect: a null content field is replaced with "" before use.
        if (content == null) content = "";
        // Content is converted from HTML to plain text without getContent's escaping. An empty
        // subject, type "通知" and content "<b>hi</b>" give "【通知】hi", and a null type prints as
        // "null".
        return "【" + msgTypeDesc + "】" + Html.fromHtml(content).toString();
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    // 消息类型标签ID
    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    // 消息类型标签名
    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    // 最后更新时间
    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUrlDesc() {
        return urlDesc;
    }

    public void setUrlDesc(String urlDesc) {
        this.urlDesc = urlDesc;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(content);
        // Each boolean travels as one byte, 1 for true and 0 for false, matching the != 0 checks
        // on read.
        dest.writeByte((byte) (isHandled ? 1 : 0));
        dest.writeString(isHandledDesc);
        dest.writeInt(isRead);
        dest.writeByte((byte) (isTop ? 1 : 0));
        dest.writeString(mobileUrl);
        dest.writeLong(msgId);
        dest.writeString(msgTypeColor);
        dest.writeString(msgTypeDesc);
        dest.writeString(msgTypeIcon);
        dest.writeString(pcUrl);
        // A null time writes only a 0 byte; a non-null time writes 1 and then the value, so the
        // reader knows whether a long follows.
        if (sendTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sendTime);
        }
        dest.writeString(senderId);
        dest.writeString(senderName);
        dest.writeInt(status);
        dest.writeString(subject);
        dest.writeString(tagId);
        dest.writeString(tagName);
        if (updateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(updateTime);
        }
        dest.writeString(urlDesc);
    }
}
