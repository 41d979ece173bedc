/*
 * Event holding an action type, a group id and a user count, all set by the constructor.
 */
package com.belnevia.solrifen.plus.model;

/**
 * Description :移动用户
 */

public class GroupEvent {

    public int actionType;
    /**
     * A String here, while Group and the other group events hold the id as an int.
     */
    public String groupId;
    public int userCount;

    public GroupEvent(int actionType, String groupId, int userCount) {
        this.actionType = actionType;
        this.groupId = groupId;
        this.userCount = userCount;
    }

    public int getActionType() {
        return actionType;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getUserCount() {
        return userCount;
    }
}
