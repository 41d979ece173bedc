/*
 * Event pairing a visit count with a list of UserSimple users. Both are set in the constructor and
 * later changeable through setters. The list is held by reference, so changes the sender makes to
 * it afterward are visible to receivers.
 */
package com.belnevia.solrifen.user.bean.event;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;

import java.util.List;

public class MsgFansEvent {
    public List<UserSimple> newFansList;
    public int visitNum;

    /**
     * The count comes first and the list second, the reverse of the field order. The list is not
     * copied here.
     */
    public MsgFansEvent(int visitNum, List<UserSimple> newFansList) {
        this.newFansList = newFansList;
        this.visitNum = visitNum;
    }

    public List<UserSimple> getNewFansList() {
        return newFansList;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public void setNewFansList(List<UserSimple> newFansList) {
        this.newFansList = newFansList;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }
}
