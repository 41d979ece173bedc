/*
 * Holds one approval comment record with upper-case field names; of the getters, only the
 * department one substitutes a value for null.
 */
package com.belnevia.solrifen.plus.model;

public class Comment {
    public String TASK_COMMENT;
    public String ACTUAL_OWNER_NAME;
    public String BIZ_TASK_STATUS;
    public String ACTUAL_OWNER_DEPT;
    public String END_ON;

    /**
     * Returns an empty string instead of null, so the department can be shown or concatenated
     * without a null check; the other getters return null as it is.
     */
    public String getACTUAL_OWNER_DEPT() {
        return ACTUAL_OWNER_DEPT==null?"":ACTUAL_OWNER_DEPT;
    }

    public String getACTUAL_OWNER_NAME() {
        return ACTUAL_OWNER_NAME;
    }

    public String getBIZ_TASK_STATUS() {
        return BIZ_TASK_STATUS;
    }

    public String getEND_ON() {
        return END_ON;
    }

    public String getTASK_COMMENT() {
        return TASK_COMMENT;
    }

    public void setACTUAL_OWNER_DEPT(String s) {
        this.ACTUAL_OWNER_DEPT = s;
    }

    public void setACTUAL_OWNER_NAME(String s) {
        this.ACTUAL_OWNER_NAME = s;
    }

    public void setBIZ_TASK_STATUS(String s) {
        this.BIZ_TASK_STATUS = s;
    }


    public void setEND_ON(String s) {
        this.END_ON = s;
    }

    public void setTASK_COMMENT(String s) {
        this.TASK_COMMENT = s;
    }

    /**
     * Sets only the department and end time, leaving the name and comment text null.
     * BIZ_TASK_STATUS is set by no constructor, only by its setter.
     */
    public Comment(String ACTUAL_OWNER_DEPT, String END_ON) {
        this.ACTUAL_OWNER_DEPT = ACTUAL_OWNER_DEPT;
        this.END_ON = END_ON;
    }

    public Comment(String ACTUAL_OWNER_NAME,String ACTUAL_OWNER_DEPT, String END_ON) {
        this.ACTUAL_OWNER_NAME =ACTUAL_OWNER_NAME;
        this.ACTUAL_OWNER_DEPT = ACTUAL_OWNER_DEPT;
        this.END_ON = END_ON;
    }

    public Comment(String TASK_COMMENT, String ACTUAL_OWNER_NAME, String ACTUAL_OWNER_DEPT, String END_ON) {
        this.TASK_COMMENT = TASK_COMMENT;
        this.ACTUAL_OWNER_NAME = ACTUAL_OWNER_NAME;
        this.ACTUAL_OWNER_DEPT = ACTUAL_OWNER_DEPT;
        this.END_ON = END_ON;
    }

    /**
     * Leaves every field null, for callers that fill the record through setters.
     */
    public Comment() {
    }
}
