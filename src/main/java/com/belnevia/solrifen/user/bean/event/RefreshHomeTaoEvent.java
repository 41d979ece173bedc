package com.belnevia.solrifen.user.bean.event;

/**
 * 首页的今日淘需要刷新
 */
public class RefreshHomeTaoEvent {
}
