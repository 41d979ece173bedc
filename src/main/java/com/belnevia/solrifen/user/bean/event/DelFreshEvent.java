package com.belnevia.solrifen.user.bean.event;

/**
 * 一条动态被删除
 */
public class DelFreshEvent {

    public String freshId;

    public DelFreshEvent(String freshId) {
        this.freshId = freshId;
    }
}
