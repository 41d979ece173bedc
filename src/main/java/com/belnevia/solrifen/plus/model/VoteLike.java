/*
 * Holds a like reply for a PK vote: the target id, the liking user, a time value, and tenant and
 * user ids.
 */
package com.belnevia.solrifen.plus.model;

import com.belnevia.solrifen.campus.mvp.model.bean.LikeUser;

/**
 * PK投票点赞事件回复消息
 */
public class VoteLike {
    public String bizId;
    public LikeUser likeUser;
    public long timeValue;
    public String tenantId;
    public String userId;
}
