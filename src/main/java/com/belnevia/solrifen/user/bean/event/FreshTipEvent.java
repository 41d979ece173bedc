package com.belnevia.solrifen.user.bean.event;

/**
 * 动态发布后的提示和获得的积分
 */
public class FreshTipEvent {

    public String tip;
    public int score;

    public FreshTipEvent(String tip, int score) {
        this.tip = tip;
        this.score = score;
    }

    public String getTip() {
        return tip;
    }

    public int getScore() {
        return score;
    }
}
