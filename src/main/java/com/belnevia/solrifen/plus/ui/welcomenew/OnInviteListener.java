package com.belnevia.solrifen.plus.ui.welcomenew;

/**
 * 邀请的结果
 */
public interface OnInviteListener {

    void onInvite(boolean success);
}
