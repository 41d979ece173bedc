/*
 * Carries only the pkUid of the vote, which is set through its constructor.
 */
package com.belnevia.solrifen.plus.model;

/**
 * 详情投票OK事件
 */
public class VoteDetailOkEvent {
    public String pkUid;

    public VoteDetailOkEvent(String pkUid) {
        this.pkUid = pkUid;
    }
}
