package com.belnevia.solrifen.user.bean.event;

/**
 * Posted when a second-hand item was polished (moved up), so the lists reload.
 */
public class PolishSuccessEvent {
}
