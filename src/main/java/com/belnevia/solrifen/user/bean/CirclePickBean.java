package com.belnevia.solrifen.user.bean;

import java.io.Serializable;

/**
 * Model for the JSON of CirclePickBean
 */
public class CirclePickBean implements Serializable {

    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
