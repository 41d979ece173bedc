/*
 * Event carrying a source string and a notice id. Either fill both through the two-argument
 * constructor, or create it empty and set them later.
 */
package com.belnevia.solrifen.user.bean.event;

public class AmpRefreshReceiveNotiEvent {
    public String from;
    public int noticeId;

    public AmpRefreshReceiveNotiEvent(String from, int noticeId) {
        this.from = from;
        this.noticeId = noticeId;
    }

    /**
     * Leaves from null and noticeId 0, so receivers that read them need the setters or public
     * fields to have been used first.
     */
    public AmpRefreshReceiveNotiEvent() {

    }

    public String getFrom() {
        return from;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }
}
