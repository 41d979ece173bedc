package com.belnevia.solrifen.user.bean.event;

import java.io.Serializable;

/**
 * Model for the JSON of ShareOutSuccessEvent
 */
public class ShareOutSuccessEvent implements Serializable {

    public String activity;

    public String getActivity() {
        return activity;
    }
}
