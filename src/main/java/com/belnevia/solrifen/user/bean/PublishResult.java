package com.belnevia.solrifen.user.bean;

import java.io.Serializable;

/**
 * 发布动态的结果：动态 id、状态和获得的积分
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
