/*
 * Describes one keyed item as Gson parses it: a title, a value with its unit, an order number and
 * a link, each null when its JSON key is absent.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

public class HomePageCareData {
    @SerializedName("key")
    public String key = null;
    @SerializedName("title")
    public String title = null;
    @SerializedName("unit")
    public String unit = null;
    /**
     * The value is text rather than a number, so it is passed through as received and never
     * formatted here; its unit is a separate string.
     */
    @SerializedName("value")
    public String value = null;
    /**
     * A boxed Integer, so an item without an order key holds null, and unboxing it then throws.
     */
    @SerializedName("orderNumber")
    public Integer orderNumber = null;
    @SerializedName("linkUrl")
    public String linkUrl = null;

    public String getKey() {
        return key;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
