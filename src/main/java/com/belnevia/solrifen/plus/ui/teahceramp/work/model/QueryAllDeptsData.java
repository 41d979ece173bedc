package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import java.io.Serializable;

/**
 * Model for the JSON of QueryAllDeptsData
 */
public class QueryAllDeptsData implements Serializable {

    public String depts;

    public String getDepts() {
        return depts;
    }
}
