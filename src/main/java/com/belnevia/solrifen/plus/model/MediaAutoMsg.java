package com.belnevia.solrifen.plus.model;

/**
 * The data of a media account's automatic reply card in a chat: title, summary, cover image and the page it opens (localUrl).
 */
public class MediaAutoMsg {
    public String title;
    public String summary;
    public String img;
    public String localUrl;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getImg() {
        return img;
    }

    public String getLocalUrl() {
        return localUrl;
    }
}
