/*
 * Group selection event whose two constructors fill separate fields: one sets only groupId, the
 * other only group and isCheck, leaving the rest at null, false or 0.
 */
package com.belnevia.solrifen.plus.model;

/**
 * Description :选择分组事件
 */

public class GroupSelEvent {

    public Group group;
    public boolean isCheck;
    public int groupId;


    public GroupSelEvent(int groupId) {
        this.groupId = groupId;
    }

    public GroupSelEvent(Group group, boolean isCheck) {
        this.group = group;
        this.isCheck = isCheck;
    }

    public Group getGroup() {
        return group;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public int getGroupId() {
        return groupId;
    }
}
