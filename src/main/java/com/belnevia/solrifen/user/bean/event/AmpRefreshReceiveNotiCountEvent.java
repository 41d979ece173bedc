package com.belnevia.solrifen.user.bean.event;

import java.io.Serializable;

/**
 * Model for the JSON of AmpRefreshReceiveNotiCountEvent
 */
public class AmpRefreshReceiveNotiCountEvent implements Serializable {

    public String count;

    public String getCount() {
        return count;
    }
}
