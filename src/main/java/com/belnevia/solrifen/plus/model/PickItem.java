package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * Model for the JSON of PickItem
 */
public class PickItem implements Serializable {

    public String name;
    public String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
