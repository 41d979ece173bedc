package com.belnevia.solrifen.campus.mvp.model.bean;

import java.io.Serializable;

/**
 * 圈子
 */
public class Circle implements Serializable {

    public String id;
    public String name;
    public String icon;
    public String userCount;
    public int dynamic;
    public String h5Url;
    public String bannerId;
    public String backgroundImg;
    public String slogan;
    public String displayItem;
    public boolean isH5Url;
    public String itemType;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isH5Url() {
        return isH5Url;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }
}
