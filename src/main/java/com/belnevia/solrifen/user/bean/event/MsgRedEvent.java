/*
 * Event carrying four unread counts: visits, fans, questions and replies. All are set at once in
 * the constructor and each can be changed later with its own setter. Nothing here checks signs or
 * derives a total.
 */
package com.belnevia.solrifen.user.bean.event;

public class MsgRedEvent {
    public int newVisitNum;//新访问数
    public int newFansNum;//新粉丝数
    public int newFaqNum;//问答提问数
    public int newReplyNum;//问答回复数

    /**
     * All four parameters are ints, so swapping two at a call site compiles without error. Callers
     * must pass them in the order visits, fans, questions, replies, for example (3, 1, 0, 2) means
     * three visits and two replies.
     */
    public MsgRedEvent(int newVisitNum, int newFansNum, int newFaqNum, int newReplyNum) {
        this.newVisitNum = newVisitNum;
        this.newFansNum = newFansNum;
        this.newFaqNum = newFaqNum;
        this.newReplyNum = newReplyNum;
    }

    public int getNewFansNum() {
        return newFansNum;
    }

    public int getNewFaqNum() {
        return newFaqNum;
    }

    public int getNewReplyNum() {
        return newReplyNum;
    }

    public int getNewVisitNum() {
        return newVisitNum;
    }

    public void setNewFansNum(int newFansNum) {
        this.newFansNum = newFansNum;
    }

    public void setNewFaqNum(int newFaqNum) {
        this.newFaqNum = newFaqNum;
    }

    public void setNewReplyNum(int newReplyNum) {
        this.newReplyNum = newReplyNum;
    }

    public void setNewVisitNum(int newVisitNum) {
        this.newVisitNum = newVisitNum;
    }
}
