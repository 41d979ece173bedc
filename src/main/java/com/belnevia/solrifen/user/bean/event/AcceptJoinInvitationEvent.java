/*
 * Event carrying one user id string, set in the constructor and replaceable through the setter or
 * the public field.
 */
package com.belnevia.solrifen.user.bean.event;

public class AcceptJoinInvitationEvent {
    public String expandUserId;

    /**
     * The id is stored as passed, with no null or empty check.
     */
    public AcceptJoinInvitationEvent(String expandUserId){
        this.expandUserId = expandUserId;
    }

    public String getExpandUserId() {
        return expandUserId;
    }

    public void setExpandUserId(String expandUserId) {
        this.expandUserId = expandUserId;
    }
}
