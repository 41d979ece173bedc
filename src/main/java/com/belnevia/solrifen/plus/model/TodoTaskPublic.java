/*
 * Holds one to-do task record as forty-four public String fields and one int, each paired with a
 * plain getter and setter. A field write and a setter call land in the same storage, and no
 * accessor validates, trims, converts or defaults anything, so whatever is stored comes back
 * unchanged, null included. Times, durations, counts, priorities and flags are all kept as text,
 * so any parsing, comparison or arithmetic falls to the code that uses a record.
 */
package com.belnevia.solrifen.plus.model;

/**
 * No constructor is declared, so the implicit no-argument one leaves every String field null and
 * wid at 0 until something assigns them. There is no equals or hashCode override, so two records
 * holding the same values still compare unequal.
 */
public class TodoTaskPublic {

    /**
     * The actualOwner, assign and createdBy groups each hold an id, a name and a department as
     * three separate strings. Nothing keeps them consistent, so changing the id through one setter
     * leaves the matching name and department as they were.
     */
    public String actualOwnerDept;
    public String actualOwnerId;
    public String actualOwnerName;
    public String appId;
    public String assignDept;
    public String assignId;
    public String assignName;
    /**
     * Like createdOn, endOn and receiveOn, this time is a String rather than a date type. No
     * format is enforced, so sorting records by it compares text, and the order is only right if
     * every value uses one fixed-width format.
     */
    public String assignReceiveOn;
    public String bizDomain;
    public String bizDomainSubtype;
    public String bizGroupId;
    public String bizKey;
    public String bizTaskStatus;
    public String createdByDept;
    public String createdById;
    public String createdByName;
    public String createdOn;
    public String distribute;
    /**
     * Held as text with no unit or numeric check, and an empty string and null stay distinct.
     * Turning it into a number needs parsing, which can throw NumberFormatException on non-numeric
     * content.
     */
    public String duration;
    public String endOn;
    /**
     * The four form links cover desktop and mobile, each for editing and for viewing. Each getter
     * returns only its own field, so a missing mobile link does not fall back to the desktop one.
     */
    public String formMobileUrl;
    public String formMobileUrlView;
    public String formUrl;
    public String formUrlView;
    /**
     * This is a String rather than a boolean, so callers must compare its text, and null, empty
     * and any false-like text are all different values here. mergeNum beside it is text too.
     */
    public String isMergeTask;
    public String lastTaskStatus;
    public String mergeNum;
    public String nodeId;
    public String nodeName;
    /**
     * Text, not a number, so comparing priorities as strings orders them by characters: "10" sorts
     * before "9".
     */
    public String priority;
    /**
     * The process* fields describe the enclosing process and its instance apart from the
     * task-level fields. Each is set on its own, so a record may hold task data while its process
     * data is still null.
     */
    public String processBizDomain;
    public String processBizKey;
    public String processId;
    public String processInstanceId;
    public String processInstanceInitiatorId;
    public String processInstanceStatus;
    public String processInstanceSubject;
    public String processName;
    public String processSource;
    public String receiveOn;
    public String taskComment;
    public String taskId;
    /**
     * taskStatus, lastTaskStatus and bizTaskStatus are independent strings. Setting one does not
     * move the current value into lastTaskStatus or check any transition.
     */
    public String taskStatus;
    public String taskSubject;

    /**
     * This is the only primitive field, so it starts at 0 rather than null, and a stored 0 cannot
     * be told apart from an unset value.
     */
    public int wid;

    public String getActualOwnerDept() {
        return actualOwnerDept;
    }

    public void setActualOwnerDept(String actualOwnerDept) {
        this.actualOwnerDept = actualOwnerDept;
    }

    public String getActualOwnerId() {
        return actualOwnerId;
    }

    public void setActualOwnerId(String actualOwnerId) {
        this.actualOwnerId = actualOwnerId;
    }

    public String getActualOwnerName() {
        return actualOwnerName;
    }

    public void setActualOwnerName(String actualOwnerName) {
        this.actualOwnerName = actualOwnerName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAssignDept() {
        return assignDept;
    }

    public void setAssignDept(String assignDept) {
        this.assignDept = assignDept;
    }

    public String getAssignId() {
        return assignId;
    }

    public void setAssignId(String assignId) {
        this.assignId = assignId;
    }

    public String getAssignName() {
        return assignName;
    }

    public void setAssignName(String assignName) {
        this.assignName = assignName;
    }

    public String getAssignReceiveOn() {
        return assignReceiveOn;
    }

    public void setAssignReceiveOn(String assignReceiveOn) {
        this.assignReceiveOn = assignReceiveOn;
    }

    public String getBizDomain() {
        return bizDomain;
    }

    public void setBizDomain(String bizDomain) {
        this.bizDomain = bizDomain;
    }

    public String getBizDomainSubtype() {
        return bizDomainSubtype;
    }

    public void setBizDomainSubtype(String bizDomainSubtype) {
        this.bizDomainSubtype = bizDomainSubtype;
    }

    public String getBizGroupId() {
        return bizGroupId;
    }

    public void setBizGroupId(String bizGroupId) {
        this.bizGroupId = bizGroupId;
    }

    public String getBizKey() {
        return bizKey;
    }

    public void setBizKey(String bizKey) {
        this.bizKey = bizKey;
    }

    public String getBizTaskStatus() {
        return bizTaskStatus;
    }

    public void setBizTaskStatus(String bizTaskStatus) {
        this.bizTaskStatus = bizTaskStatus;
    }

    public String getCreatedByDept() {
        return createdByDept;
    }

    public void setCreatedByDept(String createdByDept) {
        this.createdByDept = createdByDept;
    }

    public String getCreatedById() {
        return createdById;
    }

    public void setCreatedById(String createdById) {
        this.createdById = createdById;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getDistribute() {
        return distribute;
    }

    public void setDistribute(String distribute) {
        this.distribute = distribute;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getEndOn() {
        return endOn;
    }

    public void setEndOn(String endOn) {
        this.endOn = endOn;
    }

    public String getFormMobileUrl() {
        return formMobileUrl;
    }

    public void setFormMobileUrl(String formMobileUrl) {
        this.formMobileUrl = formMobileUrl;
    }

    public String getFormMobileUrlView() {
        return formMobileUrlView;
    }

    public void setFormMobileUrlView(String formMobileUrlView) {
        this.formMobileUrlView = formMobileUrlView;
    }

    public String getFormUrl() {
        return formUrl;
    }

    public void setFormUrl(String formUrl) {
        this.formUrl = formUrl;
    }

    public String getFormUrlView() {
        return formUrlView;
    }

    public void setFormUrlView(String formUrlView) {
        this.formUrlView = formUrlView;
    }

    /**
     * The property is a String whose name begins with is, so its accessors are getIsMergeTask and
     * setIsMergeTask rather than a boolean-style isMergeTask().
     */
    public String getIsMergeTask() {
        return isMergeTask;
    }

    public void setIsMergeTask(String isMergeTask) {
        this.isMergeTask = isMergeTask;
    }

    public String getLastTaskStatus() {
        return lastTaskStatus;
    }

    public void setLastTaskStatus(String lastTaskStatus) {
        this.lastTaskStatus = lastTaskStatus;
    }

    public String getMergeNum() {
        return mergeNum;
    }

    public void setMergeNum(String mergeNum) {
        this.mergeNum = mergeNum;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getProcessBizDomain() {
        return processBizDomain;
    }

    public void setProcessBizDomain(String processBizDomain) {
        this.processBizDomain = processBizDomain;
    }

    public String getProcessBizKey() {
        return processBizKey;
    }

    public void setProcessBizKey(String processBizKey) {
        this.processBizKey = processBizKey;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getProcessInstanceInitiatorId() {
        return processInstanceInitiatorId;
    }

    public void setProcessInstanceInitiatorId(String processInstanceInitiatorId) {
        this.processInstanceInitiatorId = processInstanceInitiatorId;
    }

    public String getProcessInstanceStatus() {
        return processInstanceStatus;
    }

    public void setProcessInstanceStatus(String processInstanceStatus) {
        this.processInstanceStatus = processInstanceStatus;
    }

    public String getProcessInstanceSubject() {
        return processInstanceSubject;
    }

    public void setProcessInstanceSubject(String processInstanceSubject) {
        this.processInstanceSubject = processInstanceSubject;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getProcessSource() {
        return processSource;
    }

    public void setProcessSource(String processSource) {
        this.processSource = processSource;
    }

    public String getReceiveOn() {
        return receiveOn;
    }

    public void setReceiveOn(String receiveOn) {
        this.receiveOn = receiveOn;
    }

    public String getTaskComment() {
        return taskComment;
    }

    public void setTaskComment(String taskComment) {
        this.taskComment = taskComment;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTaskSubject() {
        return taskSubject;
    }

    public void setTaskSubject(String taskSubject) {
        this.taskSubject = taskSubject;
    }

    public int getWid() {
        return wid;
    }

    public void setWid(int wid) {
        this.wid = wid;
    }
}
