package com.belnevia.solrifen.user.bean.event;

/**
 * 聊天未读数有变化
 */
public class IMMsgNumChangeEvent {
}
