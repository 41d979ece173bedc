package com.ixdetec.bqmmplugin.rc.sop.api.models;

import java.io.Serializable;

/**
 * API返回的状态
 */

public class BaseResponse implements Serializable{
    public Integer status;
    public String message;
    public String detail;

    /**
     * All fields stay null until set.
     */
    public BaseResponse(){
    }

    /**
     * Gets status.
     *
     * @return the status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Gets message.
     *
     * @return the message
     */
    public String getMessage() {
        // Returns an empty string when no message was set; getDetail has no such default and may
        // return null.
        return message != null ? message : "";
    }

    /**
     * Gets detail.
     *
     * @return the detail
     */
    public String getDetail() {
        return detail;
    }

    /**
     * Sets status.
     *
     * @param status the status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Sets detail.
     *
     * @param detail the detail
     */
    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Sets message.
     *
     * @param message the message
     */
    public void setMessage(String message) {
        this.message = message;
    }
}
