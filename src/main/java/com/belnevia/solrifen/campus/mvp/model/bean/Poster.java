package com.belnevia.solrifen.campus.mvp.model.bean;

import java.io.Serializable;

/**
 * 海报（横幅）：图片、链接和名称
 */
public class Poster implements Serializable {

    public String imgUrl;
    public String linkUrl;
    public String adName;
    public String descr;
    public String wid;
    public String posterName;
    public String posterId;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getAdName() {
        return adName;
    }

    public String getDescr() {
        return descr;
    }

    public String getWid() {
        return wid;
    }

    public String getPosterName() {
        return posterName;
    }

    public String getPosterId() {
        return posterId;
    }
}
