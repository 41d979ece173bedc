package com.belnevia.solrifen.plus.model;

import java.io.Serializable;
import java.util.List;

/**
 * 整个学期的课表：作息（每节的起止时间）、每周每天的课程，以及是否需要抓取课表
 */
public class AllCourseModel implements Serializable {

    public String termStart;
    public int allWeeks;
    public boolean isNeedCrawl;
    public String crawlUrl;
    public List<SchedulesBean> schedules;
    public List<TermWeeksCourseBean> termWeeksCourse;

    public String getTermStart() {
        return termStart;
    }

    public int getAllWeeks() {
        return allWeeks;
    }

    public boolean isNeedCrawl() {
        return isNeedCrawl;
    }

    public String getCrawlUrl() {
        return crawlUrl;
    }

    public List<SchedulesBean> getSchedules() {
        return schedules;
    }

    public List<TermWeeksCourseBean> getTermWeeksCourse() {
        return termWeeksCourse;
    }

    /** 作息：第几节和它的起止时间 */
    public static class SchedulesBean implements Serializable {

        public int section;
        public String start;
        public String end;

        public int getSection() {
            return section;
        }

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }
    }

    /** 一周的课程 */
    public static class TermWeeksCourseBean implements Serializable {

        public List<CoursesBean> courses;

        public List<CoursesBean> getCourses() {
            return courses;
        }

        /** 一天（yyyy-MM-dd）的课程 */
        public static class CoursesBean implements Serializable {

            public String date;
            public List<SectionCoursesBean> sectionCourses;

            public String getDate() {
                return date;
            }

            public List<SectionCoursesBean> getSectionCourses() {
                return sectionCourses;
            }

            /** 一门课：课程、教室和起止节次 */
            public static class SectionCoursesBean implements Serializable {

                public String classId;
                public String courseName;
                public String classroom;
                public int sectionStart;
                public int sectionEnd;

                public String getClassId() {
                    return classId;
                }

                public String getCourseName() {
                    return courseName;
                }

                public String getClassroom() {
                    return classroom;
                }

                public int getSectionStart() {
                    return sectionStart;
                }

                public int getSectionEnd() {
                    return sectionEnd;
                }
            }
        }
    }
}
