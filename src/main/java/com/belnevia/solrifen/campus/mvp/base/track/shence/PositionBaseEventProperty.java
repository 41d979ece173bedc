package com.belnevia.solrifen.campus.mvp.base.track.shence;

/**
 * Base of the event properties that carry the position (page) of the click.
 */
public abstract class PositionBaseEventProperty implements ShenCeEventProperty {
    public String position;

    public PositionBaseEventProperty(String position) {
        this.position = position;
    }
}
