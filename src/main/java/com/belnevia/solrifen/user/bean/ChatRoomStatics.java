/*
 * Carries a total count and a list of UserSimple entries for a chat room's online users.
 */
package com.belnevia.solrifen.user.bean;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;

import java.util.List;

/**
 * 聊天室当前在线人数
 */

public class ChatRoomStatics {

    public int total;
    public List<UserSimple> imUserDTOList;
}
