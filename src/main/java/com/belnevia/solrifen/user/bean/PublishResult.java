package com.belnevia.solrifen.user.bean;

import java.io.Serializable;

/**
 * Model for the JSON of PublishResult
 */
public class PublishResult implements Serializable {

    public int score;
    public String id;
    public String state;

    public int getScore() {
        return score;
    }

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }
}
