/*
 * Carries the detail of one flow instance: identifiers, state, subject, timing and URLs as
 * Strings, plus its list of flow records. The getters and setters read and assign the public
 * fields directly, so the bean can be filled either way, and no rule links one field to another.
 */
package com.belnevia.solrifen.plus.model;

import java.util.List;

public class FlowDetailBean {

    /**
     * Times are kept as the raw Strings they were set with; nothing here parses them or checks
     * createTime against startTime.
     */
    public String createTime;
    public String flowChartUrl;
    public String flowInstanceId;
    /**
     * Reuses the nested record type from TaskDetailBean. It stays null until set, so callers must
     * handle a missing list as well as an empty one.
     */
    public List<TaskDetailBean.FlowRecord> flowRecords;
    public String flowState;
    public String flowUrl;
    public String originId;
    public String originName;
    public String serviceId;
    public String serviceName;
    public String serviceOpenUrl;
    public String startTime;
    public String subject;
    public String wid;

    public String getCreateTime() {
        return createTime;
    }

    public String getFlowChartUrl() {
        return flowChartUrl;
    }

    public String getFlowInstanceId() {
        return flowInstanceId;
    }

    /**
     * Returns the held list itself, so changes a caller makes through it show up in this bean.
     */
    public List<TaskDetailBean.FlowRecord> getFlowRecords() {
        return flowRecords;
    }

    public String getFlowState() {
        return flowState;
    }

    public String getFlowUrl() {
        return flowUrl;
    }

    public String getOriginId() {
        return originId;
    }

    public String getOriginName() {
        return originName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceOpenUrl() {
        return serviceOpenUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubject() {
        return subject;
    }

    public String getWid() {
        return wid;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFlowChartUrl(String flowChartUrl) {
        this.flowChartUrl = flowChartUrl;
    }

    public void setFlowInstanceId(String flowInstanceId) {
        this.flowInstanceId = flowInstanceId;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list are seen here too.
     */
    public void setFlowRecords(List<TaskDetailBean.FlowRecord> flowRecords) {
        this.flowRecords = flowRecords;
    }

    public void setFlowState(String flowState) {
        this.flowState = flowState;
    }

    public void setFlowUrl(String flowUrl) {
        this.flowUrl = flowUrl;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceOpenUrl(String serviceOpenUrl) {
        this.serviceOpenUrl = serviceOpenUrl;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }
}
