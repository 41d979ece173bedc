package com.belnevia.solrifen.plus.ui.rongcloud.rongcustom;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * An invitation to join a group, sent in a private chat: the group id, title and content
 * (the fields of InviteMsg).
 * <p>
 * Sent as JSON with the keys "tribeId", "title", "content".
 */
@MessageTag(value = "CP:TribeInvitationMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CustomTribeInvitationMsg extends MessageContent {
    public String tribeId;
    public String title;
    public String content;

    public CustomTribeInvitationMsg() {
    }

    public CustomTribeInvitationMsg(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, Charset.forName("UTF-8")));
            tribeId = json.optString("tribeId", null);
            title = json.optString("title", null);
            content = json.optString("content", null);
        } catch (JSONException e) {
            // An unreadable body leaves every field null.
        }
    }

    public CustomTribeInvitationMsg(Parcel in) {
        tribeId = in.readString();
        title = in.readString();
        content = in.readString();
    }

    public static final Creator<CustomTribeInvitationMsg> CREATOR = new unnamed.CustomTribeInvitationMsgCreator();

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("tribeId", tribeId);
            json.put("title", title);
            json.put("content", content);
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
        dest.writeString(tribeId);
        dest.writeString(title);
        dest.writeString(content);
    }

    public String getTribeId() {
        return tribeId;
    }

    public void setTribeId(String tribeId) {
        this.tribeId = tribeId;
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

    public static CustomTribeInvitationMsg obtain(com.belnevia.solrifen.plus.model.InviteMsg invite) {
        CustomTribeInvitationMsg msg = new CustomTribeInvitationMsg();
        msg.tribeId = invite.getTribeId();
        msg.title = invite.getTitle();
        msg.content = invite.getContent();
        return msg;
    }
}
