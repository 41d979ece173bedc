package com.belnevia.solrifen.campus.activity.chooseSchool;

import java.io.Serializable;

/**
 * One entry of the college list (/v3/college/list): a college with its code and the city it is in.
 */
public class CollegeInfo implements Serializable {
    public int collegeCode;
    public String name;
    public String cityName;

    public CollegeInfo() {
    }

    public CollegeInfo(String cityName) {
        this.cityName = cityName;
    }
}
