package com.belnevia.solrifen.user.bean;

import java.io.Serializable;

/**
 * Model for the JSON of CompleteProfileTip
 */
public class CompleteProfileTip implements Serializable {

    public int score;

    public int getScore() {
        return score;
    }
}
