/*
 * Holds a named group of CommunityCard lines with its id, a delete flag, and creation and update
 * times, exposed through public fields and plain accessors.
 */
package com.belnevia.solrifen.plus.model;

import java.util.List;

public class CommunityCardWrapper {

    public String id;
    public String name;
    /**
     * Kept as an int flag; this class does not interpret it.
     */
    public int isDelete;
    public long createTime;
    public long updateTime;
    /**
     * The setter stores the given list reference as it is, so later changes to that list show up
     * here.
     */
    public List<CommunityCard> communityCardLines;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public List<CommunityCard> getCommunityCardLines() {
        return communityCardLines;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setCommunityCardLines(List<CommunityCard> list) {
        this.communityCardLines = list;
    }
}
