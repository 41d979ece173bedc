package com.belnevia.solrifen.plus.ui.rongcloud.rongcustom;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A shared post (fresh, consult or link) sent in a Rong chat: a card with image, title and
 * summary; tapping it opens url (a mamp:// link or a web address). Built by
 * FreshCustomRes.getCustomMessage.
 * <p>
 * Sent as JSON with the keys "title", "summary", "img", "url".
 */
@MessageTag(value = "CP:FreshMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CustomFreshMsg extends MessageContent {
    public String title;
    public String summary;
    public String img;
    public String url;

    public CustomFreshMsg() {
    }

    public CustomFreshMsg(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, Charset.forName("UTF-8")));
            title = json.optString("title", null);
            summary = json.optString("summary", null);
            img = json.optString("img", null);
            url = json.optString("url", null);
        } catch (JSONException e) {
            // An unreadable body leaves every field null.
        }
    }

    public CustomFreshMsg(Parcel in) {
        title = in.readString();
        summary = in.readString();
        img = in.readString();
        url = in.readString();
    }

    public static final Creator<CustomFreshMsg> CREATOR = new Creator<CustomFreshMsg>() {
        @Override
        public CustomFreshMsg createFromParcel(Parcel source) {
            return new CustomFreshMsg(source);
        }

        @Override
        public CustomFreshMsg[] newArray(int size) {
            return new CustomFreshMsg[size];
        }
    };

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("title", title);
            json.put("summary", summary);
            json.put("img", img);
            json.put("url", url);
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
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeString(img);
        dest.writeString(url);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
