package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import java.io.Serializable;

/**
 * One field value the teacher filled in when dealing with a task; sent to the server as
 * {"name": ..., "value": ...}.
 */
public class NameValueBean implements Serializable {
    public String name;
    public String value;

    public NameValueBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
