package com.belnevia.solrifen.user.bean.event;

import java.io.Serializable;

/**
 * Model for the JSON of ApplyOpenEvent
 */
public class ApplyOpenEvent implements Serializable {

    public boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }
}
