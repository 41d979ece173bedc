package com.belnevia.solrifen.user.bean.event;

import java.io.Serializable;

/**
 * Model for the JSON of FreshTipEvent
 */
public class FreshTipEvent implements Serializable {

    public String tip;
    public int score;

    public String getTip() {
        return tip;
    }

    public int getScore() {
        return score;
    }
}
