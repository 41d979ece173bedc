/*
 * Models one headline item parsed by Gson: an id pair, a numeric type, a title, a source, a
 * publish time and a link, each null when its JSON key is missing. Values pass through unchanged;
 * publishTime stays a String and headlineType stays a boxed Integer.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

/**
 * 头条
 */
public class HeadlineBean {
    /**
     * wid and headlineId are read from separate keys into separate fields, and nothing here ties
     * one to the other.
     */
    @SerializedName("wid")
    public String wid = null;
    @SerializedName("headlineId")
    public String headlineId = null;
    /**
     * A boxed Integer, so an absent type is null, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("headlineType")
    public Integer headlineType = null;
    @SerializedName("headlineTitle")
    public String headlineTitle = null;
    @SerializedName("headlineSource")
    public String headlineSource = null;
    /**
     * Kept as the raw JSON text, with no parsing or formatting here.
     */
    @SerializedName("publishTime")
    public String publishTime = null;
    @SerializedName("linkUrl")
    public String linkUrl = null;

    public String getHeadlineId() {
        return headlineId;
    }

    public String getHeadlineSource() {
        return headlineSource;
    }

    public String getHeadlineTitle() {
        return headlineTitle;
    }

    public Integer getHeadlineType() {
        return headlineType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getWid() {
        return wid;
    }

    public void setHeadlineId(String headlineId) {
        this.headlineId = headlineId;
    }

    public void setHeadlineSource(String headlineSource) {
        this.headlineSource = headlineSource;
    }

    public void setHeadlineTitle(String headlineTitle) {
        this.headlineTitle = headlineTitle;
    }

    public void setHeadlineType(Integer headlineType) {
        this.headlineType = headlineType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }
}
