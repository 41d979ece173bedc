package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * Model for the JSON of AllCourseModel
 */
public class AllCourseModel implements Serializable {

    public String schedules;
    public boolean isNeedCrawl;
    public String termStart;
    public String allWeeks;
    public String crawlUrl;
    public String termWeeksCourse;

    public String getSchedules() {
        return schedules;
    }

    public boolean isNeedCrawl() {
        return isNeedCrawl;
    }

    public String getTermStart() {
        return termStart;
    }

    public String getAllWeeks() {
        return allWeeks;
    }

    public String getCrawlUrl() {
        return crawlUrl;
    }

    public String getTermWeeksCourse() {
        return termWeeksCourse;
    }
}
