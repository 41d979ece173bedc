/*
 * Event carrying one UserComplete object, held by reference. It is replaceable through the setter,
 * so receivers see whatever object was last assigned.
 */
package com.belnevia.solrifen.user.bean.event;

import com.belnevia.solrifen.plus.model.UserComplete;

public class SaveFrequentContactEvent {

    public UserComplete userComplete;

    /**
     * Stores the reference without copying or a null check.
     */
    public SaveFrequentContactEvent(UserComplete userComplete) {
        this.userComplete = userComplete;
    }

    public UserComplete getUserComplete() {
        return userComplete;
    }

    public void setUserComplete(UserComplete userComplete) {
        this.userComplete = userComplete;
    }
}
