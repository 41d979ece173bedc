/*
 * Records one visit: its id, the visiting user, a numeric time value kept next to a separate text
 * time, and a description, all behind plain accessors.
 */
package com.belnevia.solrifen.plus.model;

public class Visitor {

    public String        visitingId;
    public UserComplete  user;
    /**
     * timeValue and visitTime are stored independently. Setting one does not update the other, so
     * the two can disagree and callers choose which one to trust.
     */
    public long          timeValue;
    public String        visitDesc;
    public String        visitTime;

    public long getTimeValue() {
        return timeValue;
    }

    public UserComplete getUser() {
        return user;
    }

    public String getVisitDesc() {
        return visitDesc;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getVisitingId() {
        return visitingId;
    }

    public void setTimeValue(long timeValue) {
        this.timeValue = timeValue;
    }

    public void setUser(UserComplete user) {
        this.user = user;
    }

    public void setVisitDesc(String visitDesc) {
        this.visitDesc = visitDesc;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public void setVisitingId(String visitingId) {
        this.visitingId = visitingId;
    }
}
