package com.belnevia.solrifen.plus.model;

/**
 * 功能描述:DataQueryTodoTask
 */

public class DataQueryTodoTask {

    /**
     * Wraps the paged query of to-do tasks held in queryTodoTask.
     */
    public QueryPageRows<TodoTask> queryTodoTask;

    public QueryPageRows<TodoTask> getQueryTodoTask() {
        return queryTodoTask;
    }

    public void setQueryTodoTask(QueryPageRows<TodoTask> queryTodoTask) {
        this.queryTodoTask = queryTodoTask;
    }


}
