package com.belnevia.solrifen.user.bean.event;

import java.io.Serializable;

/**
 * Model for the JSON of MsgRefreshEvent
 */
public class MsgRefreshEvent implements Serializable {

    public boolean isReselcet;

    public boolean isReselcet() {
        return isReselcet;
    }
}
