package com.belnevia.solrifen.plus.model;

/**
 * Posted when a post (or, with isConsult, an information item) is collected or uncollected, so
 * lists showing it update its collect state.
 */
public class CollectEvent {
    public String freshId;
    public boolean isCollect;
    public boolean isConsult;
}
