package com.belnevia.solrifen.user.listener;

/**
 * 简历页返回后刷新简历完整度
 */
public interface OnResumeListener {

    void refreshResumeProgress();
}
