/*
 * Carries the parameters of one event as a serializable bean of ten strings and three ints, with
 * getters and setters that copy values in and out unchanged.
 */
package com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms;

import java.io.Serializable;

public class BQMMEventParam implements Serializable {
    /**
     * Fixed serialVersionUID; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    public static final long serialVersionUID = 2498248783143549690L;

    public String keyword;
    public String unicodeString;
    /**
     * index, promotion and count start at -1 instead of Java's default 0, so a reader can tell a
     * field no setter touched from an explicit 0, as long as callers never pass -1 themselves.
     */
    public int index = -1;
    public String categoryId;
    public String packageId;
    public String emojiId;
    public String gifId;
    public String emojiCode;
    public String url;
    /**
     * isNew and duration are held as Strings rather than boolean or number, so whatever text the
     * caller passes is kept as is.
     */
    public String isNew;
    public String duration;
    public int promotion = -1;
    public int count = -1;

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Returns -1 when setCount was never called.
     */
    public int getCount() {
        return count;
    }

    public String getDuration() {
        return duration;
    }

    public String getEmojiCode() {
        return emojiCode;
    }

    public String getEmojiId() {
        return emojiId;
    }

    public String getGifId() {
        return gifId;
    }

    public int getIndex() {
        return index;
    }

    public String getIsNew() {
        return isNew;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getPackageId() {
        return packageId;
    }

    public int getPromotion() {
        return promotion;
    }

    public String getUnicodeString() {
        return unicodeString;
    }

    public String getUrl() {
        return url;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEmojiCode(String emojiCode) {
        this.emojiCode = emojiCode;
    }

    public void setEmojiId(String emojiId) {
        this.emojiId = emojiId;
    }

    public void setGifId(String gifId) {
        this.gifId = gifId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPromotion(int promotion) {
        this.promotion = promotion;
    }

    public void setUnicodeString(String unicodeString) {
        this.unicodeString = unicodeString;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
