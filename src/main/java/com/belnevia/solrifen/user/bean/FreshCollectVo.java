/*
 * A Serializable record of a collected post: the FreshItem, who collected it and when, a link and
 * a delete status. Accessors read and replace the public fields directly.
 */
package com.belnevia.solrifen.user.bean;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;

import java.io.Serializable;

/**
 * Because Serializable is declared, Java serialization also needs FreshItem and LinkBean to be
 * serializable whenever those fields are set; otherwise writing throws NotSerializableException.
 */
public class FreshCollectVo implements Serializable{

    public FreshItem fresh;
    /**
     * collectTime is a string and timeValue is a long. The two are stored independently and never
     * derived from each other.
     */
    public String collectTime;
    public String userId;
    public long timeValue;

    public LinkBean link;

    public String freshDeleteStatus;

    public String getCollectTime() {
        return collectTime;
    }

    public FreshItem getFresh() {
        return fresh;
    }

    public String getFreshDeleteStatus() {
        return freshDeleteStatus;
    }

    public LinkBean getLink() {
        return link;
    }

    public long getTimeValue() {
        return timeValue;
    }

    public String getUserId() {
        return userId;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public void setFresh(FreshItem fresh) {
        this.fresh = fresh;
    }

    public void setFreshDeleteStatus(String freshDeleteStatus) {
        this.freshDeleteStatus = freshDeleteStatus;
    }

    public void setLink(LinkBean link) {
        this.link = link;
    }

    public void setTimeValue(long timeValue) {
        this.timeValue = timeValue;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
