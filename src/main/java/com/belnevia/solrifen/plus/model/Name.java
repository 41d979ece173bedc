package com.belnevia.solrifen.plus.model;

/**
 * A school or major name of the resume name picker.
 */
public class Name {
    public String id;
    public String name;

    public Name(String name) {
        this.name = name;
    }

    public Name(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
