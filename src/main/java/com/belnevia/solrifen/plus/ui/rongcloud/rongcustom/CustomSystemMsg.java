package com.belnevia.solrifen.plus.ui.rongcloud.rongcustom;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A system notice placed into a private chat by the app (RongCloudUtils.insertSystemMessage): it
 * carries only its title, stored with the conversation and not counted as unread.
 */
@MessageTag(value = "CP:SystemMsg", flag = MessageTag.ISPERSISTED)
public class CustomSystemMsg extends MessageContent {
    public String title;

    public CustomSystemMsg() {
    }

    public CustomSystemMsg(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, Charset.forName("UTF-8")));
            title = json.optString("title");
        } catch (JSONException e) {
            title = null;
        }
    }

    public CustomSystemMsg(Parcel in) {
        title = in.readString();
    }

    public static final Creator<CustomSystemMsg> CREATOR = new Creator<CustomSystemMsg>() {
        @Override
        public CustomSystemMsg createFromParcel(Parcel source) {
            return new CustomSystemMsg(source);
        }

        @Override
        public CustomSystemMsg[] newArray(int size) {
            return new CustomSystemMsg[size];
        }
    };

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("title", title);
        } catch (JSONException e) {
            return new byte[0];
        }
        return json.toString().getBytes(Charset.forName("UTF-8"));
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
    }
}
