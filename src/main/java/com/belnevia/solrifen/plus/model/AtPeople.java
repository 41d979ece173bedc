package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * Model for the JSON of AtPeople
 */
public class AtPeople implements Serializable {

    public String userName;
    public String userId;

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }
}
