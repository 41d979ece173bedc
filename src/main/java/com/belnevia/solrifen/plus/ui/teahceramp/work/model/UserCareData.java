/*
 * Describes one configurable summary item, mapped by Gson from keys of the same names: a key and
 * name, a main and sub title each with its own unit and value, a sort number and a link. Values
 * stay strings as received, so the main and sub values are not parsed as numbers here. A separate
 * secrecy flag, set outside the JSON-annotated fields, starts true on every new object.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

public class UserCareData {

    @SerializedName("key")
    public String key = null;
    @SerializedName("name")
    public String name = null;
    @SerializedName("mainTitle")
    public String mainTitle = null;
    @SerializedName("subTitle")
    public String subTitle = null;
    @SerializedName("mainUnit")
    public String mainUnit = null;
    @SerializedName("subUnit")
    public String subUnit = null;
    /**
     * A boxed Integer, so it is null when the key is missing; any sort using it must handle null.
     */
    @SerializedName("orderNumber")
    public Integer orderNumber = null;
    @SerializedName("linkUrl")
    public String linkUrl = null;
    @SerializedName("mainValue")
    public String mainValue = null;
    @SerializedName("subValue")
    public String subValue = null;

    /**
     * Not annotated and initialized to true, so each new object starts as secret until
     * setSecret(false) is called or incoming data supplies a key matching the field name.
     */
    public boolean isSecret = true;

    public String getKey() {
        return key;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getMainUnit() {
        return mainUnit;
    }

    public String getMainValue() {
        return mainValue;
    }

    public String getName() {
        return name;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubUnit() {
        return subUnit;
    }

    public String getSubValue() {
        return subValue;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setMainUnit(String mainUnit) {
        this.mainUnit = mainUnit;
    }

    public void setMainValue(String mainValue) {
        this.mainValue = mainValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubUnit(String subUnit) {
        this.subUnit = subUnit;
    }

    public void setSubValue(String subValue) {
        this.subValue = subValue;
    }

    /**
     * Follows the boolean getter style, so the accessor pair is isSecret()/setSecret() rather than
     * getIsSecret().
     */
    public boolean isSecret() {
        return isSecret;
    }

    public void setSecret(boolean secret) {
        isSecret = secret;
    }
}
