package com.module.basis.comm.publicclazz;

import java.io.Serializable;

/**
 * 头像框（头饰）：图标、价格、是否已购买、是否佩戴
 */
public class TopknotVo implements Serializable {

    public String icon;
    public String id;
    public boolean isSwear;
    public String name;
    public boolean isBought;
    public int cost;
    public int selectedPosition;
    public String backgroundImg;

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public void setSwear(boolean swear) {
        this.isSwear = swear;
    }

    public void setBought(boolean bought) {
        this.isBought = bought;
    }

    public boolean isSwear() {
        return isSwear;
    }

    public String getName() {
        return name;
    }

    public boolean isBought() {
        return isBought;
    }

    public int getCost() {
        return cost;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
