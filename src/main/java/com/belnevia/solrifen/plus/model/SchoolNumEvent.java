package com.belnevia.solrifen.plus.model;

/**
 * EventBus event: the number to show on the "me" page's school entry.
 */
public class SchoolNumEvent {
    public int schoolNum;
}
