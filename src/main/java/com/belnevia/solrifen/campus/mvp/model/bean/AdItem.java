package com.belnevia.solrifen.campus.mvp.model.bean;

import java.io.Serializable;

/**
 * 启动广告：图片、显示秒数、链接和学校
 */
public class AdItem implements Serializable {

    public String imgUrl;
    public int durationLength;
    public String linkUrl;
    public String tenantId;
}
