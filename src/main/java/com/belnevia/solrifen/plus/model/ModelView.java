package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * Model for the JSON of ModelView
 */
public class ModelView implements Serializable {

    public String wid;
    public String videoUrl;
    public String videoImg;
    public String videoTitle;
    public String videoDesc;
    public String btnColor;
    public String btnTextColor;
    public String btnText;
    public String img;
    public String btnLinkUrl;

    public String getWid() {
        return wid;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public String getBtnColor() {
        return btnColor;
    }

    public String getBtnTextColor() {
        return btnTextColor;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getImg() {
        return img;
    }

    public String getBtnLinkUrl() {
        return btnLinkUrl;
    }
}
