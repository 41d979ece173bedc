package com.belnevia.solrifen.plus.model;

import java.util.List;

/**
 * The custom part of an inner message (InnerInfo.custom, JSON): title, summary, picture, link and
 * attachment urls. A message without it is shown from its own title, content and link.
 */
public class InnerInfoCustom {
    public String title;
    public String summary;
    public String img;
    public String linkUrl;
    public List<String> attachments;

    public InnerInfoCustom(String title, String summary, String linkUrl) {
        this.title = title;
        this.summary = summary;
        this.linkUrl = linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getImg() {
        return img;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public List<String> getAttachments() {
        return attachments;
    }
}
