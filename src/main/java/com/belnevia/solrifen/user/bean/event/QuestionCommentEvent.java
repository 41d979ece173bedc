/*
 * Event about one item identified by freshId, built in one of three shapes: a comment with a
 * delete flag, a liking user with a like flag, or a rewarding user. Each constructor fills only
 * its own fields and leaves the rest null or false. When no null argument is passed, the non-null
 * field among comment, likeUser and rewardUser shows which shape was built.
 */
package com.belnevia.solrifen.user.bean.event;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.model.UserComplete;

public class QuestionCommentEvent {
    public String freshId;
    public Comment comment;
    public boolean isDel;
    public UserComplete likeUser;
    public UserComplete rewardUser;

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    /**
     * Declared after the methods that use it, which is fine in Java. It defaults to false in every
     * shape except the like constructor.
     */
    public boolean isLike;

    /**
     * Only comment and isDel are filled. likeUser and rewardUser stay null and isLike stays false.
     * Passing a bare null as the second argument will not compile, because it matches this
     * constructor and the next one, so cast it to pick one.
     */
    public QuestionCommentEvent(String freshId, Comment mComment, boolean isDel) {
        this.freshId = freshId;
        this.comment = mComment;
        this.isDel = isDel;
    }

    /**
     * Only likeUser and isLike are filled. comment stays null and isDel stays false, so a receiver
     * checking isDel first sees false for every like event.
     */
    public QuestionCommentEvent(String freshId, UserComplete likeUser, boolean isLike) {
        this.freshId = freshId;
        this.likeUser = likeUser;
        this.isLike = isLike;
    }

    /**
     * The reward shape leaves both flags false and both comment and likeUser null.
     */
    public QuestionCommentEvent(String freshId, UserComplete rewardUser) {
        this.freshId = freshId;
        this.rewardUser = rewardUser;
    }

    public UserComplete getLikeUser() {
        return likeUser;
    }

    public void setLikeUser(UserComplete likeUser) {
        this.likeUser = likeUser;
    }

    public UserComplete getRewardUser() {
        return rewardUser;
    }

    public void setRewardUser(UserComplete rewardUser) {
        this.rewardUser = rewardUser;
    }

    public String getFreshId() {
        return freshId;
    }

    public void setFreshId(String freshId) {
        this.freshId = freshId;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }
}
