package com.belnevia.solrifen.user.bean.event;

import java.io.Serializable;

/**
 * Model for the JSON of BanWordEvent
 */
public class BanWordEvent implements Serializable {

    public String errMsg;

    public String getErrMsg() {
        return errMsg;
    }
}
