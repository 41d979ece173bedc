package com.belnevia.solrifen.user.bean.event;

/**
 * 自定义会话列表需要刷新
 */
public class RefreshCustomConversationListEvent {
}
