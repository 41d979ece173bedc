package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * 待办任务汇总：待办数和延期天数
 */
public class TaskSummaryBean implements Serializable {

    public int delayDays;
    public int todoTaskCount;

    public int getDelayDays() {
        return delayDays;
    }

    public int getTodoTaskCount() {
        return todoTaskCount;
    }
}
