package com.belnevia.solrifen.user.bean;

import java.io.Serializable;

/**
 * Model for the JSON of PosterCard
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
}
