package com.belnevia.solrifen.user.bean;

import java.io.Serializable;

/**
 * 海报卡片：展示样式、打开地址、角标、标题和图片
 */
public class PosterCard implements Serializable {

    public String openUrl;
    public String title;
    public String showType;
    public String mark;
    public String img;

    public String getOpenUrl() {
        return openUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getShowType() {
        return showType;
    }

    public String getMark() {
        return mark;
    }

    public String getImg() {
        return img;
    }

    public PosterCard(String showType, String openUrl, String mark, String title, String img) {
        this.showType = showType;
        this.openUrl = openUrl;
        this.mark = mark;
        this.title = title;
        this.img = img;
    }
}
