/*
 * Holds the detail of one flow instance as Gson reads it from JSON: identifiers, subject, state,
 * service data, several URLs and the list of flow records. Every scalar is kept as a String,
 * including createTime and flowState, so no date parsing or state checking happens here. It
 * implements Serializable and nests FlowRecordBean, which is Serializable too, so an instance can
 * go through Java serialization when its list implementation allows it. Every field stays null
 * when its key is absent.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FlowDetailBean implements Serializable {
    @SerializedName("wid")
    public String wid = null;
    @SerializedName("originId")
    public String originId = null;
    @SerializedName("originName")
    public String originName = null;
    @SerializedName("subject")
    public String subject = null;
    /**
     * Raw text from the JSON; any date handling is up to whoever reads this field.
     */
    @SerializedName("createTime")
    public String createTime = null;
    /**
     * The state stays an opaque string, and any comparison against known states is done by
     * callers.
     */
    @SerializedName("flowState")
    public String flowState = null;
    @SerializedName("flowInstanceId")
    public String flowInstanceId = null;
    @SerializedName("serviceId")
    public String serviceId = null;
    @SerializedName("serviceName")
    public String serviceName = null;
    @SerializedName("serviceOpenUrl")
    public String serviceOpenUrl = null;
    @SerializedName("flowUrl")
    public String flowUrl = null;
    @SerializedName("flowChartUrl")
    public String flowChartUrl = null;
    /**
     * Gson fills each element by matching FlowRecordBean's own field names, since that class has
     * no annotations; a missing key leaves the list null rather than empty.
     */
    @SerializedName("flowRecords")
    public List<FlowRecordBean> flowRecords = null;

    public String getCreateTime() {
        return createTime;
    }

    public String getFlowChartUrl() {
        return flowChartUrl;
    }

    public String getFlowInstanceId() {
        return flowInstanceId;
    }

    public List<FlowRecordBean> getFlowRecords() {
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

    public void setFlowRecords(List<FlowRecordBean> flowRecords) {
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

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }
}
