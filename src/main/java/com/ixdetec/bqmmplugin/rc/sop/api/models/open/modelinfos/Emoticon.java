package com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos;

import java.util.List;

/**
 * One emoticon as the emoji server describes it (JSON keys guid, emo_text, emo_code, thumbail,
 * main_image, tags, package_id, is_emoji).
 */
public class Emoticon {

    private String guid;
    private String emoText;
    private String emoCode;
    private String thumbnail;
    private String mainImage;
    private List<Tags> tags;
    private String package_id;
    private boolean isEmoji;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getEmoText() {
        return emoText;
    }

    public void setEmoText(String emoText) {
        this.emoText = emoText;
    }

    public String getEmoCode() {
        return emoCode;
    }

    public void setEmoCode(String emoCode) {
        this.emoCode = emoCode;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public boolean getIsEmoji() {
        return isEmoji;
    }

    public void isEmoji(boolean isEmoji) {
        this.isEmoji = isEmoji;
    }

    /**
     * Reads the emoticon from its JSON object; null for null.
     */
    public static Emoticon fromJSON(org.json.JSONObject json) {
        if (json == null) {
            return null;
        }
        Emoticon emoticon = new Emoticon();
        emoticon.guid = json.optString("guid", null);
        emoticon.emoText = json.optString("emo_text", null);
        emoticon.emoCode = json.optString("emo_code", null);
        emoticon.thumbnail = json.optString("thumbail", null);
        emoticon.mainImage = json.isNull("main_image") ? null : json.optString("main_image", null);
        emoticon.tags = Tags.fromJSONArray(json.optJSONArray("tags"));
        emoticon.package_id = json.isNull("package_id") ? null : json.optString("package_id", null);
        emoticon.isEmoji = json.optBoolean("is_emoji");
        return emoticon;
    }
}
