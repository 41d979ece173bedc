package com.belnevia.solrifen.plus.model;

/**
 * The data of a media account's message card in a chat: title, summary, cover image, the page it opens (localUrl), the address that records the read (readUrl) and its attachments (comma-separated).
 */
public class MediaMsg {
    public String title;
    public String summary;
    public String img;
    public String localUrl;
    public String readUrl;
    public String attachments;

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

    public String getReadUrl() {
        return readUrl;
    }

    public String getAttachments() {
        return attachments;
    }
}
