package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * Model for the JSON of CourseLastUpdateTimeModel
 */
public class CourseLastUpdateTimeModel implements Serializable {

    public String lastTimestamp;

    public String getLastTimestamp() {
        return lastTimestamp;
    }
}
