/*
 * Event carrying one int inform id, stored as given and replaceable through the setter.
 */
package com.belnevia.solrifen.user.bean.event;

public class NoticeReadEvent {
    public int informId;

    public NoticeReadEvent(int informId) {
        this.informId = informId;
    }

    public int getInformId() {
        return informId;
    }

    public void setInformId(int informId) {
        this.informId = informId;
    }
}
