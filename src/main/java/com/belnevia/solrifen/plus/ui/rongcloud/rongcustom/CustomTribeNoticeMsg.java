package com.belnevia.solrifen.plus.ui.rongcloud.rongcustom;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A group notice (群通告) posted into the group chat: its id, title and content. Reading it is
 * reported to the server by CustomTribeNoticeMsgProvider.
 * <p>
 * Sent as JSON with the keys "noticeId", "title", "content", "createTime".
 */
@MessageTag(value = "CP:TribeNoticeMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CustomTribeNoticeMsg extends MessageContent {
    public String noticeId;
    public String title;
    public String content;
    public String createTime;

    public CustomTribeNoticeMsg() {
    }

    public CustomTribeNoticeMsg(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, Charset.forName("UTF-8")));
            noticeId = json.optString("noticeId", null);
            title = json.optString("title", null);
            content = json.optString("content", null);
            createTime = json.optString("createTime", null);
        } catch (JSONException e) {
            // An unreadable body leaves every field null.
        }
    }

    public CustomTribeNoticeMsg(Parcel in) {
        noticeId = in.readString();
        title = in.readString();
        content = in.readString();
        createTime = in.readString();
    }

    public static final Creator<CustomTribeNoticeMsg> CREATOR = new unnamed.CustomTribeNoticeMsgCreator();

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("noticeId", noticeId);
            json.put("title", title);
            json.put("content", content);
            json.put("createTime", createTime);
        } catch (JSONException e) {
            return new byte[0];
        }
        return json.toString().getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(noticeId);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(createTime);
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public static CustomTribeNoticeMsg obtain(com.belnevia.solrifen.plus.model.TribeNotice notice) {
        CustomTribeNoticeMsg msg = new CustomTribeNoticeMsg();
        msg.noticeId = notice.getNoticeId();
        msg.title = notice.getTitle();
        msg.content = notice.getContent();
        msg.createTime = notice.getCreateTime();
        return msg;
    }
}
