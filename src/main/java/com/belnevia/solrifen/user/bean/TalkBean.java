/*
 * A topic entity with popularity counts, follow state, creator, card id and an optional chat room.
 * It has public fields only.
 */
package com.belnevia.solrifen.user.bean;

import com.belnevia.solrifen.plus.model.UserComplete;

import java.util.List;

/**
 * 话题实体类
 */
public class TalkBean {

    /**
     * The expected values of type. The field is a plain string, so other values are not rejected.
     */
    public static final String TYPE_SUPER = "SUPER";
    public static final String TYPE_NORMAL = "NORMAL";

    public String wid;
    public List<Object> threeJoinUser;
    public int currentHot;
    public int hot;
    public boolean isListen;
    public String type;            // 话题类型，SUPER 置顶话题 NORMAL 普通话题
    public int followCount;        // 话题的关注人数
    public String communityCardId;     // 卡片ID
    public String tags;
    public String backgroundImg;
    public String status;
    public String descr;
    public String isFollow;
    public String name;
    public String createTime;
    public String topType;
    public String updateTime;
    public String createUserId;
    public String pkUid;
    public UserComplete createUser;

    /**
     * May be null; when present, ChatRoom.isOpen decides whether it is open now.
     */
    public ChatRoom chatroom;//聊天室

}
