/*
 * Holds one message result: the msgDelIds string list, the msgsNew list of AppMessage objects, a
 * page object and a long timestamp. Each is a public field with a matching getter and setter and
 * no checks, so the lists may be null.
 */
package com.belnevia.solrifen.campus.mvp.model.bean;

import java.util.List;

public class AppMessageResult {

    public List<String> msgDelIds;
    public List<AppMessage> msgsNew;
    public AppMessageResultPage page;
    public long timestamp;

    public List<String> getMsgDelIds() {
        return msgDelIds;
    }

    public void setMsgDelIds(List<String> msgDelIds) {
        this.msgDelIds = msgDelIds;
    }

    public List<AppMessage> getMsgsNew() {
        return msgsNew;
    }

    public void setMsgsNew(List<AppMessage> msgsNew) {
        this.msgsNew = msgsNew;
    }

    public AppMessageResultPage getPage() {
        return page;
    }

    public void setPage(AppMessageResultPage page) {
        this.page = page;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
