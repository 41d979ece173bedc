package com.belnevia.solrifen.user.bean.event;

/**
 * EventBus event: the home page asks any floating button on screen to close.
 */
public class CloseFloatBtnEvent {
}
