package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * 选择器的一项：编码和名称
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

    public PickItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The picker shows this text. */
    @Override
    public String toString() {
        return name;
    }
}
