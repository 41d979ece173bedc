/*
 * Carries only the pkUid, which is set once through its constructor.
 */
package com.belnevia.solrifen.plus.model;

/**
 * 投票事件异常
 */
public class VoteDetailExceptionEvent {
    public String pkUid;

    public VoteDetailExceptionEvent(String pkUid) {
        this.pkUid = pkUid;
    }
}
