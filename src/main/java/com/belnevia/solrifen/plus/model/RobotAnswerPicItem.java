package com.belnevia.solrifen.plus.model;

/**
 * A picture article in a robot answer: its picture, title and article link.
 */
public class RobotAnswerPicItem {
    public String picurl;
    public String title;
    public String articleurl;

    public String getPicurl() {
        return picurl;
    }

    public String getTitle() {
        return title;
    }

    public String getArticleurl() {
        return articleurl;
    }
}
