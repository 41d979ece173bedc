package com.belnevia.solrifen.user.bean;

import java.io.Serializable;

/**
 * Model for the JSON of CardBean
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
