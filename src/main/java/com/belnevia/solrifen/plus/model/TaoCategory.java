package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * Model for the JSON of TaoCategory
 */
public class TaoCategory implements Serializable {

    public String categoryName;
    public String id;

    public String getCategoryName() {
        return categoryName;
    }

    public String getId() {
        return id;
    }
}
