package com.belnevia.solrifen.plus.model;

/**
 * A group invitation sent as a chat message: the group (tribe) and the invitation's title and
 * text.
 */
public class InviteMsg {
    public String tribeId;
    public String title;
    public String content;

    public InviteMsg(String tribeId, String title, String content) {
        this.tribeId = tribeId;
        this.title = title;
        this.content = content;
    }

    public String getTribeId() {
        return tribeId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
