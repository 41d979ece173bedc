package com.belnevia.solrifen.user.bean.event;

/**
 * 回复消息已全部读过
 */
public class MsgReplyAllReadEvent {
}
