package com.belnevia.solrifen.user.bean.event;

/**
 * Posted when a module reports a message tip (IModuleComm.onMessageTip); the browse page shows it.
 */
public class FeedBackEvent {
}
