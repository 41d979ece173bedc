package com.belnevia.solrifen.user.bean.event;

/**
 * 常用应用的缓存已更新
 */
public class CacheFavAppServiceEvent {
}
