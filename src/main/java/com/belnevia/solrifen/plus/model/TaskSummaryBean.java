package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * Model for the JSON of TaskSummaryBean
 */
public class TaskSummaryBean implements Serializable {

    public String delayDays;
    public String todoTaskCount;

    public String getDelayDays() {
        return delayDays;
    }

    public String getTodoTaskCount() {
        return todoTaskCount;
    }
}
