package com.solvelor.hyrun.entity;

/**
 * The run service's status ("OK" when it is open) and the message shown otherwise.
 */
public class HYRunStatusEntity {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
