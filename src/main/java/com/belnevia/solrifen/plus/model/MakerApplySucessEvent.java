package com.belnevia.solrifen.plus.model;

/**
 * Posted when a maker product was published; isInner tells an in-school product.
 */
public class MakerApplySucessEvent {
    public boolean isInner;

    public MakerApplySucessEvent(boolean isInner) {
        this.isInner = isInner;
    }
}
