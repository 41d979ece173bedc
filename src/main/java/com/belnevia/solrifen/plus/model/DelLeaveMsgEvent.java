package com.belnevia.solrifen.plus.model;

/**
 * Posted after a leave message was deleted; lists showing it drop the message with this id.
 */
public class DelLeaveMsgEvent {
    public long id;

    public DelLeaveMsgEvent(long id) {
        this.id = id;
    }
}
