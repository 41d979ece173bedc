package com.belnevia.solrifen.widget.guide;

/**
 * Told the page index MyScrollLayout has settled on.
 */
public interface OnViewChangeListener {
    void OnViewChange(int pos);
}
