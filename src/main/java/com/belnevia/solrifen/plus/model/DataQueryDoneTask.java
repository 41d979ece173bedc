/*
 * Wraps a page of DoneTask rows in the field queryDoneTask, with a plain getter and setter.
 */
package com.belnevia.solrifen.plus.model;

/**
 * 功能描述:DataQueryDoneTask
 *
 */

public class DataQueryDoneTask {


    public QueryPageRows<DoneTask> queryDoneTask;

    public QueryPageRows<DoneTask> getQueryDoneTask() {
        return queryDoneTask;
    }

    public void setQueryDoneTask(QueryPageRows<DoneTask> queryDoneTask) {
        this.queryDoneTask = queryDoneTask;
    }

}
