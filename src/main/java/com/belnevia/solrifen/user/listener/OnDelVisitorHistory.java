package com.belnevia.solrifen.user.listener;

/**
 * Told by the visitor list when the user deletes the visit at a position.
 */
public interface OnDelVisitorHistory {
    void delVisitorHistory(int position);
}
