package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * 任务来源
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
