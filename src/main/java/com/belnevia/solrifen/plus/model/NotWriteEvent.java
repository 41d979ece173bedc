/*
 * Event object carrying one notEvent String set by its constructor.
 */
package com.belnevia.solrifen.plus.model;

public class NotWriteEvent {
    public String notEvent;

    public NotWriteEvent(String notEvent) {
        this.notEvent = notEvent;
    }

    public String getNotEvent() {
        return notEvent;
    }
}
