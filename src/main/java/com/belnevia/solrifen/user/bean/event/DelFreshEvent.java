package com.belnevia.solrifen.user.bean.event;

import java.io.Serializable;

/**
 * Model for the JSON of DelFreshEvent
 */
public class DelFreshEvent implements Serializable {

    public String freshId;
}
