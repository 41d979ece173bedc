package com.belnevia.solrifen.user.bean;

/**
 * A collected link (FreshCollectVo.link): its id, who shared it (name and portrait), title, cover
 * and the url it opens.
 */
public class LinkBean {
    public String id;
    public String displayName;
    public String portraitUrl;
    public String title;
    public String coverUrl;
    public String linkUrl;

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
