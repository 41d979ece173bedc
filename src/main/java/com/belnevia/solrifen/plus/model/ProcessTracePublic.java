package com.belnevia.solrifen.plus.model;

/**
 * A process of the public task centre (taskCenter/processTrack): the flow instance and where its form opens.
 */
public class ProcessTracePublic {
    public String appId;
    public String flowInstanceId;
    public String flowInstanceSubject;
    public String flowInstanceStatus;
    public String flowInstanceStartDate;
    public String formViewThenFrom;

    public String getAppId() {
        return appId;
    }

    public String getFlowInstanceId() {
        return flowInstanceId;
    }

    public String getFlowInstanceSubject() {
        return flowInstanceSubject;
    }

    public String getFlowInstanceStatus() {
        return flowInstanceStatus;
    }

    public String getFlowInstanceStartDate() {
        return flowInstanceStartDate;
    }

    public String getFormViewThenFrom() {
        return formViewThenFrom;
    }
}
