/*
 * Event carrying one int actionType, given at construction and read back by getActionType.
 */
package com.belnevia.solrifen.plus.model;

public class NotifyEvent {
    public int actionType;

    public NotifyEvent(int actionType) {
        this.actionType = actionType;
    }

    public int getActionType() {
        return actionType;
    }
}
