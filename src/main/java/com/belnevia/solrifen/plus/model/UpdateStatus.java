/*
 * Pairs a status string with a tip message, both plain text with matching getters and setters and
 * no checks.
 */
package com.belnevia.solrifen.plus.model;

public class UpdateStatus {

    public String status;
    public String msgTip;

    public String getMsgTip() {
        return msgTip;
    }

    public void setMsgTip(String msgTip) {
        this.msgTip = msgTip;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
