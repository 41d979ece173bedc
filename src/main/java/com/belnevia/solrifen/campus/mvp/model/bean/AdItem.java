package com.belnevia.solrifen.campus.mvp.model.bean;

import java.io.Serializable;

/**
 * Model for the JSON of AdItem
 */
public class AdItem implements Serializable {

    public String imgUrl;
    public String durationLength;
    public String linkUrl;
    public String tenantId;
}
