/*
 * Holds a course card's title, subtitle, content, link and extra info items. It has getters only,
 * so values arrive through the public fields.
 */
package com.belnevia.solrifen.plus.model;

import java.util.List;

public class CourseCardBean {

    public String title;
    public String subTitle;
    public String content;
    public String linkUrl;
    public List<CourseCardExtraBean> extraInfos;

    public String getContent() {
        return content;
    }

    public List<CourseCardExtraBean> getExtraInfos() {
        return extraInfos;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }
}
