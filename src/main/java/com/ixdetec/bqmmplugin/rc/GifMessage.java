/*
 * Defines a chat message type registered as "RCBQMM:GifMsg" and marked counted and persisted, with
 * the same text and extra JSON fields as the emoji message. encode and the byte[] constructor
 * convert it to and from a UTF-8 JSON object. writeToParcel and the Parcel constructor carry it
 * across Android components. Base-class user and mention info ride along in both forms, so each
 * pair must keep the same field set and order.
 */
package com.ixdetec.bqmmplugin.rc;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * GifMessage 作用表情消息。
 */
@MessageTag(value = "RCBQMM:GifMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GifMessage extends MessageContent {

    /**
     * Log tag; its value is the same as EmojiMessage's, so log lines from both classes carry the
     * same tag.
     */
    public static final String TAG = "EmojiMessage";

    /**
     * 消息文本。
     */
    public String bqmmContent;

    /**
     * JSON text whose "txt_msgType" and "msg_data" keys decide how GifMessageItemProvider draws
     * the message.
     */
    public String bqmmExtra;

    public String getBqmmContent() {
        return bqmmContent;
    }

    public String getBqmmExtra() {
        return bqmmExtra;
    }



    public void setBqmmContent(String bqmmContent) {
        this.bqmmContent = bqmmContent;
    }

    public void setBqmmExtra(String bqmmExtra) {
        this.bqmmExtra = bqmmExtra;
    }



    public GifMessage(String message) {
        setBqmmContent(message);
    }

    /**
     * Rebuilds the message from encoded bytes. The has checks leave an absent field null, because
     * optString alone would turn it into "". A JSON error is logged, and fields set before it are
     * kept.
     */
    public GifMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("bqmmContent")) {
                setBqmmContent(jsonObject.optString("bqmmContent"));
            }
            if (jsonObject.has("bqmmExtra")) {
                setBqmmExtra(jsonObject.optString("bqmmExtra"));
            }
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
            if (jsonObject.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObject.getJSONObject("mentionedInfo")));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Builds an outgoing message from text alone; extra, user and mention info remain unset.
     */
    public static GifMessage obtain(String content) {
        GifMessage model = new GifMessage(content);
        model.setBqmmContent(content);

        return model;
    }

    /**
     * Writes the JSON the byte[] constructor reads. The extra is added only when non-empty, and
     * user and mention info only when set. Keys put before a JSON error are still encoded, and the
     * result is null only if UTF-8 encoding fails.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("bqmmContent", getBqmmContent());
            if (!TextUtils.isEmpty(getBqmmExtra())) {
                jsonObj.put("bqmmExtra", getBqmmExtra());
            }
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }

            if (getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of extra, content, user, mention must match the read order in the Parcel
        // constructor.
        ParcelUtils.writeToParcel(dest, getBqmmExtra());
        ParcelUtils.writeToParcel(dest, bqmmContent);
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
    }

    public GifMessage(Parcel in) {

        setBqmmExtra(ParcelUtils.readFromParcel(in));
        setBqmmContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
    }

    /**
     * Lets Android recreate the message from a parcel via the Parcel constructor.
     */
    public static final Parcelable.Creator<GifMessage> CREATOR = new Parcelable.Creator<GifMessage>() {


        @Override
        public GifMessage createFromParcel(Parcel source) {
            return new GifMessage(source);
        }

        @Override
        public GifMessage[] newArray(int size) {
            return new GifMessage[size];
        }
    };


}
