/*
 * Pairs the flow detail with its task information under the flowInfo and taskInfo keys, so one
 * Gson parse yields both parts; either stays null when its key is absent.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlowDetailInfo implements Serializable {
    @SerializedName("flowInfo")
    public FlowDetailBean flowInfo = null;
    @SerializedName("taskInfo")
    public TaskInfo taskInfo = null;

    public FlowDetailBean getFlowInfo() {
        return flowInfo;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    public void setFlowInfo(FlowDetailBean flowInfo) {
        this.flowInfo = flowInfo;
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }
}
