/*
 * Serializable friend-and-family group record. Its equality and hash depend only on groupId, so
 * two instances with the same id count as the same group in sets and maps, whatever their other
 * fields hold.
 */
package com.belnevia.solrifen.plus.model;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 亲友分组
 */

public class Group implements Serializable {

    public String groupName;    //分组名
    public int userCount;       //分组下用户数量
    public int groupId;         //分组ID
    public String firstChar;    //分组拼音首字母
    public List<String> includeName; //姓名

    /**
     * Written by setNanoTime and read by getTime, with no unit conversion in between.
     */
    public long _time;    //时间

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public List<String> getIncludeName() {
        return includeName;
    }

    public long getTime() {
        return _time;
    }

    public void setNanoTime(long nanoTime) {
        this._time = nanoTime;
    }


    @Override
    public int hashCode() {
        return groupId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Compares exact classes, so a subclass instance never equals a plain Group, even with the
        // same groupId.
        if (obj == null || Group.class != obj.getClass()) {
            return false;
        }

        Group group = (Group) obj;
        return this.groupId == group.groupId;
    }
}
