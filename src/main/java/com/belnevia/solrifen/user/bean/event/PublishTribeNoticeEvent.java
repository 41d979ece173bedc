package com.belnevia.solrifen.user.bean.event;

/**
 * Posted when a group notice was published, so the notice list reloads.
 */
public class PublishTribeNoticeEvent {
}
