package com.belnevia.solrifen.campus.activity.chooseSchool;

import java.io.Serializable;

/**
 * A school of the college list: its code, name and the college entry (city) it came from.
 */
public class School implements Serializable {
    public int code;
    public String name;
    public CollegeInfo college;

    public School(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public School(int code, String name, CollegeInfo college) {
        this(name, code);
        this.college = college;
    }
}
