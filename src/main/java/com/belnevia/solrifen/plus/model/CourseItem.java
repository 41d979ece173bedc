/*
 * A public-field holder for a course's id, group id, cover, title and link.
 */
package com.belnevia.solrifen.plus.model;

/**
 * 功能描述: 通用-课程数据
 */

public class CourseItem {

    public String courseId;
    public String groupId;
    public String cover;
    public String title;
    public String link;
}
