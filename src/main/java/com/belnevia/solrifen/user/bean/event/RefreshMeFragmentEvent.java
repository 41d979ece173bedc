package com.belnevia.solrifen.user.bean.event;

/**
 * “我的”页需要刷新
 */
public class RefreshMeFragmentEvent {
}
