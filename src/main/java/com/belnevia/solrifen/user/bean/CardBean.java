package com.belnevia.solrifen.user.bean;

import java.io.Serializable;

/**
 * 首页卡片：链接和位置
 */
public class CardBean implements Serializable {

    public String linkUrl;
    public int position;

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getPosition() {
        return position;
    }
}
