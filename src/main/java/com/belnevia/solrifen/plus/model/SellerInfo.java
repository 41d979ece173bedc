package com.belnevia.solrifen.plus.model;

/**
 * The buyer or seller shown on a maker order.
 */
public class SellerInfo {
    public String id;
    public String name;
    public String img;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
