/*
 * Holds one review opinion and the time it was given, as a Serializable bean mapped by Gson from
 * the keys "opinion" and "opinionTime", with chainable and plain setters.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Task:审核意见
 *
 */
public class TaskOpinionBean implements Serializable {
    /**
     * 审核结果时间
     */
    @SerializedName("opinionTime")
    public String opinionTime = null;

    /**
     * 审核结果
     */
    @SerializedName("opinion")
    public String opinion = null;

    public String getOpinion() {
        return opinion;
    }

    /**
     * The time is kept as the raw string received; nothing here parses or checks its format.
     */
    public String getOpinionTime() {
        return opinionTime;
    }

    public TaskOpinionBean opinion(String opinion) {
        this.opinion = opinion;
        return this;
    }

    public TaskOpinionBean opinionTime(String opinionTime) {
        this.opinionTime = opinionTime;
        return this;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setOpinionTime(String opinionTime) {
        this.opinionTime = opinionTime;
    }
}
