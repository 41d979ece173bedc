package com.belnevia.solrifen.user.bean;

/**
 * A selectable tag: its name and its state (above 0 means selected).
 */
public class TagBean {
    public String tagName;
    public int status;

    public String getTagName() {
        return tagName;
    }

    public int getStatus() {
        return status;
    }
}
