package com.belnevia.solrifen.user.bean;

import java.io.Serializable;

/**
 * 完善资料可得的积分
 */
public class CompleteProfileTip implements Serializable {

    public int score;

    public int getScore() {
        return score;
    }
}
