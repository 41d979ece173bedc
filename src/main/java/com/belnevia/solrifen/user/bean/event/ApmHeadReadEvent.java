/*
 * Event carrying one id string. There is no setter, so after the no-argument constructor the id
 * stays null unless the public field is written.
 */
package com.belnevia.solrifen.user.bean.event;

public class ApmHeadReadEvent {
    public String id;

    public ApmHeadReadEvent() {
    }

    public String getId() {
        return id;
    }

    public ApmHeadReadEvent(String id) {
        this.id = id;
    }
}
