/*
 * Event carrying only the int id of the deleted group, set by the constructor and read through
 * getGroupId.
 */
package com.belnevia.solrifen.plus.model;

/**
 * Description :删除分组事件
 */

public class GroupDelEvent {

    public int groupId;

    public GroupDelEvent(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return groupId;
    }
}
