package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * Model for the JSON of OriginBean
 */
public class OriginBean implements Serializable {

    public String originName;
    public String originId;

    public String getOriginName() {
        return originName;
    }

    public String getOriginId() {
        return originId;
    }
}
