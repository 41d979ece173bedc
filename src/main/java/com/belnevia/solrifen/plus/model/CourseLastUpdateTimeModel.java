package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * 课表最后更新时间
 */
public class CourseLastUpdateTimeModel implements Serializable {

    public long lastTimestamp;

    public long getLastTimestamp() {
        return lastTimestamp;
    }
}
