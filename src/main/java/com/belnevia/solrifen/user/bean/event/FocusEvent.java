/*
 * Event with a user id and a focus flag. The constructor sets neither, so they stay null and false
 * until assigned directly.
 */
package com.belnevia.solrifen.user.bean.event;

public class FocusEvent {

    public FocusEvent() {
    }

    public boolean isFocused;

    public String userId;


}
