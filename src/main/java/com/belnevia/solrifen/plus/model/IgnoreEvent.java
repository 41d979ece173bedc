/*
 * Event carrying an inform id and an int ignore value, both set by the constructor and read
 * through getters.
 */
package com.belnevia.solrifen.plus.model;

public class IgnoreEvent {

    public int informId;
    public int ignore;

    public IgnoreEvent(int informId, int ignore) {
        this.informId = informId;
        this.ignore = ignore;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getInformId() {
        return informId;
    }
}
