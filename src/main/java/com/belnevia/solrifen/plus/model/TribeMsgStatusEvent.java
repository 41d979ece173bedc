package com.belnevia.solrifen.plus.model;

/**
 * EventBus event: the message receive mode (0 receive and remind, 1 receive silently, 2 don't receive) chosen for a tribe.
 */
public class TribeMsgStatusEvent {
    public int status;
}
