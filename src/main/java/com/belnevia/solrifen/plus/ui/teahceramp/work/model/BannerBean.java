/*
 * Carries one banner entry parsed by Gson: an image address, the address it links to and a
 * position number, each null when its key is missing.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

public class BannerBean {
    /**
     * A boxed Integer, so a banner without an order key holds null, and unboxing it then throws.
     */
    @SerializedName("orderNumber")
    public Integer orderNumber = null;
    @SerializedName("imageUrl")
    public String imageUrl = null;
    @SerializedName("linkUrl")
    public String linkUrl = null;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }
}
