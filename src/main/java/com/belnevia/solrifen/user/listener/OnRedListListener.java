package com.belnevia.solrifen.user.listener;

/**
 * Actions of a hot-list (red list) row handed back to its screen.
 */
public interface OnRedListListener {
    /**
     * Like the user at this row; headFlag marks a podium place ("" for a list row).
     */
    void doLike(int pos, String headFlag);
}
