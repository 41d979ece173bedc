/*
 * Holds a two-option vote: title, both answers with their vote counts, timestamps, a delete flag
 * and a has-voted flag. It has no methods.
 */
package com.belnevia.solrifen.plus.model;

public class VoteDetail {

    public String uid;
    public String title;
    public String name;
    public String leftAnswer;
    public String rightAnswer;
    public String background;
    public String createTimeStr;
    public int isDelete;
    public int leftVotes; //两个选项的投票结果
    public int rightVotes;
    public long createTime;
    public long updateTime;
    /**
     * 是否已经投票过了
     */
    public boolean haveVote;
}
