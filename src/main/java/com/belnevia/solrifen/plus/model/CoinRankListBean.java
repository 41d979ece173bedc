package com.belnevia.solrifen.plus.model;

/**
 * One row of the coin ranking (v3/user/score rank): the user and the coins.
 */
public class CoinRankListBean {
    public UserComplete user;
    public int score;

    public UserComplete getUser() {
        return user;
    }

    public int getScore() {
        return score;
    }
}
