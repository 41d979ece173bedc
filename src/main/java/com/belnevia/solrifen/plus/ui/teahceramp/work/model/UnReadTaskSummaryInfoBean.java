/*
 * Carries two counts of review items as boxed Integers mapped by Gson from keys of the same names;
 * unlike the task beans it does not implement Serializable.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

/**
 * Task:未读信息
 *
 */
public class UnReadTaskSummaryInfoBean {
    /**
     * 待我审核
     */
    @SerializedName("pendingNum")
    public Integer pendingNum = null;

    /**
     * 我的已审
     */
    @SerializedName("myFlowCompleteNum")
    public Integer myFlowCompleteNum = null;

    public Integer getMyFlowCompleteNum() {
        return myFlowCompleteNum;
    }

    /**
     * Returns null, not 0, when the count was never set, so callers must check before unboxing.
     */
    public Integer getPendingNum() {
        return pendingNum;
    }

    public void setMyFlowCompleteNum(Integer myFlowCompleteNum) {
        this.myFlowCompleteNum = myFlowCompleteNum;
    }

    public void setPendingNum(Integer pendingNum) {
        this.pendingNum = pendingNum;
    }
}
