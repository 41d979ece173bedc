package com.belnevia.solrifen.plus.model;

/**
 * Posted when the expand home list is to be reloaded for a gender ("MALE", "FEMALE", or "" for all).
 */
public class RefreshExpandHomeEvent {
    public String gender;

    public RefreshExpandHomeEvent(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }
}
