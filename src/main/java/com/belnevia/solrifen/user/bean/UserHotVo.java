package com.belnevia.solrifen.user.bean;

import com.belnevia.solrifen.plus.model.UserComplete;

import java.io.Serializable;

/**
 * One user of the hot (red) list: the user, the visit and like counts and whether the current
 * user liked them. rank (1-3 for the podium, 0 otherwise), more (the trailing "more" cell) and
 * position (the shown rank number) are set on the client.
 */
public class UserHotVo implements Serializable {
    public UserComplete user;
    public int hotNum;
    public int likeNum;
    public boolean isLike;
    public int rank;
    public boolean more;
    public int position;

    public UserComplete getUser() {
        return user;
    }

    public int getHotNum() {
        return hotNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean getIsLike() {
        return isLike;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
