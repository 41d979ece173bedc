/*
 * Describes a single emoji image in a package and implements BaseEmoji, carrying remote image
 * URLs, local file paths and the owning package id. fromJSON fills the remote fields from a JSON
 * object, while the local paths, id and default flag are left to be set through setters.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.bean;

import android.support.annotation.Nullable;

import com.ixdetec.bqmmplugin.rc.baseframe.db.annotation.Ignore;
import com.ixdetec.bqmmplugin.rc.baseframe.db.annotation.PrimaryKey;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Tags;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class Emoji implements BaseEmoji, Serializable {
    @Ignore
    public static final long serialVersionUID = -2103118093663091673L;

    /**
     * Marked with PrimaryKey; fromJSON never sets it, so a freshly parsed emoji has id 0.
     */
    @PrimaryKey
    public int id;
    public String guid;
    public String emoText;
    public String emoCode;
    public boolean isEmoji;

    /**
     * 表情的缩略图
     */
    public String thumbail;
    /**
     * 原图
     */
    public String mainImage;
    /**
     * 表情图片本地路径
     */
    public String pathofImage;
    /**
     * 表情缩略图本地路径
     */
    public String pathofThumb;

    public List<Tags> tags;

    public String packageId;

    /**
     * Stored as a String rather than a boolean, and never filled by fromJSON.
     */
    public String isDefaultEmoji;


    @Nullable
    public static Emoji fromJSON(@Nullable JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        Emoji emoji = new Emoji();
        emoji.setGuid(jsonObject.optString("guid"));
        emoji.setEmoText(jsonObject.optString("emo_text"));
        emoji.setEmoCode(jsonObject.optString("emo_code"));
        emoji.setThumbail(jsonObject.optString("thumbail"));
        emoji.setMainImage(jsonObject.optString("main_image"));
        emoji.setTags(Tags.fromAPI(jsonObject, "tags"));
        emoji.setPackageId(jsonObject.optString("package_id"));
        emoji.setIsEmoji(jsonObject.optBoolean("is_emoji"));
        return emoji;
    }

    @Override
    public boolean isEmoji() {
        return isEmoji;
    }


    /**
     * Always false for this type, unlike isEmoji, which reports the parsed "is_emoji" value.
     */
    @Override
    public boolean isWebEmoji() {
        return false;
    }

    public String getEmoCode() {
        return emoCode;
    }

    public String getEmoText() {
        return emoText;
    }

    @Override
    public String getGuid() {
        return guid;
    }

    public int getId() {
        return id;
    }

    public String getIsDefaultEmoji() {
        return isDefaultEmoji;
    }

    @Override
    public String getMainImage() {
        return mainImage;
    }

    @Override
    public String getPackageId() {
        return packageId;
    }

    /**
     * The local path fields are only filled through their setters, so until then these getters
     * return null.
     */
    @Override
    public String getPathofImage() {
        return pathofImage;
    }

    @Override
    public String getPathofThumb() {
        return pathofThumb;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public String getThumbail() {
        return thumbail;
    }

    public void setEmoCode(String emoCode) {
        this.emoCode = emoCode;
    }

    public void setEmoText(String emoText) {
        this.emoText = emoText;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDefaultEmoji(String isdefaultemoji) {
        this.isDefaultEmoji = isdefaultemoji;
    }

    public void setIsEmoji(boolean isEmoji) {
        this.isEmoji = isEmoji;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPathofImage(String pathofImage) {
        this.pathofImage = pathofImage;
    }

    public void setPathofThumb(String pathofThumb) {
        this.pathofThumb = pathofThumb;
    }

    public void setTags(List<Tags> list) {
        this.tags = list;
    }

    public void setThumbail(String thumbail) {
        this.thumbail = thumbail;
    }

    /**
     * Exposes the fixed serialVersionUID used when instances are serialized.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
