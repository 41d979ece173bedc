package com.belnevia.solrifen.user.bean.event;

import java.io.Serializable;

/**
 * Model for the JSON of BoyaChatEvent
 */
public class BoyaChatEvent implements Serializable {

    public String text;

    public String getText() {
        return text;
    }
}
