/*
 * One extra line on a course card: an icon URL and its text.
 */
package com.belnevia.solrifen.plus.model;

public class CourseCardExtraBean {

    public String iconUrl;
    public String text;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getText() {
        return text;
    }
}
