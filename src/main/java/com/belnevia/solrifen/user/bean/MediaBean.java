package com.belnevia.solrifen.user.bean;

import java.io.Serializable;

/**
 * Model for the JSON of MediaBean
 */
public class MediaBean implements Serializable {

    public String url;
    public String isVideo;
}
