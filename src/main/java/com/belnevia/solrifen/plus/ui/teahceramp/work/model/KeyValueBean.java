package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import java.io.Serializable;

/**
 * Model for the JSON of KeyValueBean
 */
public class KeyValueBean implements Serializable {

    public String url;

    public String getUrl() {
        return url;
    }
}
