/*
 * Pairs an action type code with a contact's wid; only the constructor sets them, though the
 * fields are public.
 */
package com.belnevia.solrifen.plus.model;

public class ContactEvent {
    public int actionType;
    public long contactWid;

    public ContactEvent(int actionType, long contactWid) {
        this.actionType = actionType;
        this.contactWid = contactWid;
    }

    public int getActionType() {
        return actionType;
    }

    public long getContactWid() {
        return contactWid;
    }
}
