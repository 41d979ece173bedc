// Stand-in for Alibaba OpenIM's YWTribeType: an ordinary group or a chat room.
package com.alibaba.mobileim.gingko.model.tribe;

public enum YWTribeType { CHATTING_TRIBE, CHATTING_ROOM }
