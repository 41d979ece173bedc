package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * A department of the teacher contacts (UserApi.getDeportVo). Passed between staff-list screens in
 * the "DEPART" extra.
 */
public class DepartVo implements Serializable {
    public String id;
    public String name;
    /** Number of staff in the department, when the server sends it. */
    public int count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }
}
