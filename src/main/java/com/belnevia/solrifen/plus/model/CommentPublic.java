package com.belnevia.solrifen.plus.model;

/**
 * A handling comment of a public task (taskCenter comments).
 */
public class CommentPublic {
    public String taskComment;
    public String handleName;
    public String handleDept;
    public String handleTime;

    public String getTaskComment() {
        return taskComment;
    }

    public String getHandleName() {
        return handleName;
    }

    public String getHandleDept() {
        return handleDept;
    }

    public String getHandleTime() {
        return handleTime;
    }
}
